// Stand-in for the support library's fragment manager, over the framework's.
package android.support.v4.app;

/**
 * Bound to one fragment, whose framework manager does the work, unlike the support library's
 * FragmentManager, an abstract class obtained from the host.
 */
public final class FragmentManager {
    private final Fragment fragment;

    FragmentManager(Fragment fragment) {
        this.fragment = fragment;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(fragment);
    }

    public Fragment findFragmentByTag(String tag) {
        return (Fragment) fragment.getFragmentManager().findFragmentByTag(tag);
    }
}
