/*
 * sets bit 0x80 and keeps every other bit, e.g. 5 becomes 133 (0x85)
 */
package app.callbacks2;

public final class FlagHelper {

    public static int withFlag(int value) {
        return value | 0 | 0 | 0 | 0x80;
    }
}
