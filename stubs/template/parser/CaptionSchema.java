// Stand-in for the layout SDK's template schema object CaptionSchema (not served here).
package template.parser;

public final class CaptionSchema {
    public static final CaptionSchema INSTANCE = new CaptionSchema();
}
