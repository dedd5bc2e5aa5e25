/*
 * Mutable holder for a single int, starting at zero, that callers can share and update by
 * reference.
 */
package app.packlist;

public class CounterHolder {

    public int value = 0;
}
