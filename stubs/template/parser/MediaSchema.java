// Stand-in for the layout SDK's template schema MediaSchema (not served here).
package template.parser;

public final class MediaSchema {
    public static final SharedCompanion COMPANION = new SharedCompanion();
}
