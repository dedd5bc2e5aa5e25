// Stand-in for the layout SDK's template schema object StepSchema (not served here).
package template.parser;

public final class StepSchema {
    public static final StepSchema INSTANCE = new StepSchema();
}
