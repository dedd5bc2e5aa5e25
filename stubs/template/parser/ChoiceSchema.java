// Stand-in for the layout SDK's template schema object ChoiceSchema (not served here).
package template.parser;

public final class ChoiceSchema {
    public static final class Option {
        public static final Option INSTANCE = new Option();
    }
}
