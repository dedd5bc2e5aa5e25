// Stand-in for an obfuscated class of the event-transport library (not served here).
package k3;

public class b_2 {
}
