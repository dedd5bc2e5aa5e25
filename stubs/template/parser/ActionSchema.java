// Stand-in for the layout SDK's template schema ActionSchema (not served here).
package template.parser;

public final class ActionSchema {
    public static final Companion COMPANION = new Companion();

    public static final class Companion {
    }
}
