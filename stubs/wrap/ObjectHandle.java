// Stand-in for GMS's object-wrapper handle (not served here).
package wrap;

public interface ObjectHandle {
}
