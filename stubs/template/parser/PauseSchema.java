// Stand-in for the layout SDK's template schema object PauseSchema (not served here).
package template.parser;

public final class PauseSchema {
    public static final PauseSchema INSTANCE = new PauseSchema();
}
