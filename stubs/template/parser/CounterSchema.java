// Stand-in for the layout SDK's template schema object CounterSchema (not served here).
package template.parser;

public final class CounterSchema {
    public static final CounterSchema INSTANCE = new CounterSchema();
}
