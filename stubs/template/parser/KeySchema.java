// Stand-in for the layout SDK's template schema object KeySchema (not served here).
package template.parser;

public final class KeySchema {
    public static final KeySchema INSTANCE = new KeySchema();
}
