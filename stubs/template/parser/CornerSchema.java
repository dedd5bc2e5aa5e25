// Stand-in for the layout SDK's template schema object CornerSchema (not served here).
package template.parser;

public final class CornerSchema {
    public static final CornerSchema INSTANCE = new CornerSchema();
}
