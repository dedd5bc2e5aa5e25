// Stand-in for the layout SDK's template schema LinkSchema (not served here).
package template.parser;

public final class LinkSchema {
    public static final Companion COMPANION = new Companion();

    public static final class Companion {
    }
}
