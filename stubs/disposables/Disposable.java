// Stand-in for the layout SDK's Disposable subscription handle (not served here).
package disposables;

public interface Disposable {
    void close();
}
