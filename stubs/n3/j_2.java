// Stand-in for the event-transport library's obfuscated transport-context builder (not served here).
package n3;

public final class j_2 {
    public static final class b_2 extends r_2.a_2 {
        public byte[] b;

        public Object a() {
            return new r_2(backendName, priority, b);
        }
    }
}
