// Stand-in for AndroidX FragmentPagerAdapter (as this code names it).
package androidx.fragment.app;

public abstract class g_2 {
    public final c_2 fragmentManager;

    public g_2(c_2 fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public abstract int getCount();

    public abstract Fragment getItem(int position);
}
