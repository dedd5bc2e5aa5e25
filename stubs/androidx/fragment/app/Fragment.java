// Stand-in for AndroidX Fragment, over the framework Fragment so activities host it with their FragmentManager.
package androidx.fragment.app;

public class Fragment extends android.app.Fragment {
}
