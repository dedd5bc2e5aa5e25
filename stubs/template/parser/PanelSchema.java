// Stand-in for the layout SDK's template schema PanelSchema (not served here).
package template.parser;

public final class PanelSchema {
    public static final SharedCompanion COMPANION = new SharedCompanion();
}
