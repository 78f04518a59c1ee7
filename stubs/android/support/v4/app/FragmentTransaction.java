// Stand-in for the support library's fragment transaction: each operation is
// carried out in order as its own framework transaction, so a detach then attach rebuilds the view.
package android.support.v4.app;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public final class FragmentTransaction {
    private final Fragment fragment;
    private final List<Consumer<android.app.FragmentTransaction>> operations = new ArrayList<>();

    FragmentTransaction(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Replaces the calling fragment in its container. It goes first, as the framework would build
     * the new view beside the old one, and the fragments look up their views through the activity.
     */
    public FragmentTransaction replace(Fragment replacement, String tag) {
        int container = fragment.getId();
        operations.add(transaction -> transaction.remove(fragment));
        operations.add(transaction -> transaction.add(container, replacement, tag));
        return this;
    }

    public FragmentTransaction detach(Fragment detached) {
        operations.add(transaction -> transaction.detach(detached));
        return this;
    }

    public FragmentTransaction attach(Fragment attached) {
        operations.add(transaction -> transaction.attach(attached));
        return this;
    }

    /**
     * Each step is committed at once as its own framework transaction, unlike the support library,
     * whose commit schedules a single transaction to run later on the main thread.
     */
    public void commit() {
        android.app.FragmentManager manager = fragment.getFragmentManager();
        for (Consumer<android.app.FragmentTransaction> operation : operations) {
            android.app.FragmentTransaction transaction = manager.beginTransaction();
            operation.accept(transaction);
            transaction.commitNow();
        }
    }
}
