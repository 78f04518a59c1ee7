// Stand-in for the support library's fragment manager (obfuscated name), over the framework's.
package android.support.v4.app;

public final class m {
    private final Fragment fragment;

    m(Fragment fragment) {
        this.fragment = fragment;
    }

    public ag a() {
        return new ag(fragment);
    }

    public Fragment a(String tag) {
        return (Fragment) fragment.getFragmentManager().findFragmentByTag(tag);
    }
}
