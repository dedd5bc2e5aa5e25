// Stand-in for the layout SDK's template schema FadeSchema (not served here).
package template.parser;

public final class FadeSchema {
    public static final SharedCompanion COMPANION = new SharedCompanion();
}
