// Stand-in for the layout SDK's template schema InsetSchema (not served here).
package template.parser;

public final class InsetSchema {
    public static final Companion COMPANION = new Companion();

    public static final class Companion {
    }
}
