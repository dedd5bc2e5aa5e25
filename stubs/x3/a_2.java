// Stand-in for the event-transport library's obfuscated priority value (not served here).
package x3;

public final class a_2 {
    public final int a;

    public a_2(int a) {
        this.a = a;
    }

    public static a_2 b(int value) {
        return new a_2(value);
    }
}
