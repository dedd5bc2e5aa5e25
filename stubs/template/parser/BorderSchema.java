// Stand-in for the layout SDK's template schema object BorderSchema (not served here).
package template.parser;

public final class BorderSchema {
    public static final BorderSchema INSTANCE = new BorderSchema();
}
