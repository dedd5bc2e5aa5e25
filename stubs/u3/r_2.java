// Stand-in for the event-transport library's obfuscated SQLite store (not served here).
package u3;

public final class r_2 {
    public static final k3.b_2 g = new k3.b_2();

    public interface b_2 {
        Object apply(Object input);
    }
}
