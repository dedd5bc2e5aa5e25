// Stand-in for the layout SDK's template schema object HandleSchema (not served here).
package template.parser;

public final class HandleSchema {
    public static final HandleSchema INSTANCE = new HandleSchema();
}
