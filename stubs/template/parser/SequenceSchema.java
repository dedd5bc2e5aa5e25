// Stand-in for the layout SDK's template schema object SequenceSchema (not served here).
package template.parser;

public final class SequenceSchema {
    public static final SequenceSchema INSTANCE = new SequenceSchema();
}
