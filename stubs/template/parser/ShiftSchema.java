// Stand-in for the layout SDK's template schema object ShiftSchema (not served here).
package template.parser;

public final class ShiftSchema {
    public static final ShiftSchema INSTANCE = new ShiftSchema();
}
