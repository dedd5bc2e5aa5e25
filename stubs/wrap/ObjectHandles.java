// Stand-in for GMS's object wrapper (not served here).
package wrap;

public class ObjectHandles implements ObjectHandle {
    public final Object object;

    public ObjectHandles(Object object) {
        this.object = object;
    }

    /**
     * Casts directly; GMS also unwraps other handle types reflectively.
     */
    public static Object unwrap(ObjectHandle handle) {
        return ((ObjectHandles) handle).object;
    }
}
