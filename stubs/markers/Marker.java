// Stand-in for a dummy overload-selector marker (not served here).
package markers;

public final class Marker {
}
