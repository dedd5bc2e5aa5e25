// Stand-in for the layout SDK's template schema TransitionSchema (not served here).
package template.parser;

public final class TransitionSchema {
    public static final Companion COMPANION = new Companion();

    public static final class Companion {
    }
}
