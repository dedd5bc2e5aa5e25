// Stand-in for the event-transport library's obfuscated transport context and its builder (not served here).
package n3;

public class r_2 {
    public final String backendName;
    public final x3.a_2 priority;
    public final byte[] extras;

    public r_2(String backendName, x3.a_2 priority, byte[] extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }

    public static a_2 a() {
        return new j_2.b_2();
    }

    public abstract static class a_2 {
        public String backendName;
        public x3.a_2 priority;

        public void b(String backendName) {
            this.backendName = backendName;
        }

        public void c(x3.a_2 priority) {
            this.priority = priority;
        }
    }
}
