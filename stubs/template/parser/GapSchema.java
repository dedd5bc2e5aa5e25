// Stand-in for the layout SDK's template schema GapSchema (not served here).
package template.parser;

public final class GapSchema {
    public static final Companion COMPANION = new Companion();

    public static final class Companion {
    }
}
