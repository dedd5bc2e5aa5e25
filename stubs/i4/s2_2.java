// Stand-in for the Mobile Ads SDK's initialization callback (not served here).
package i4;

public class s2_2 {
    public final t2_2 manager;

    public s2_2(t2_2 manager) {
        this.manager = manager;
    }
}
