// Stand-in for the layout SDK's template schema object TimerSchema (not served here).
package template.parser;

public final class TimerSchema {
    public static final class Section {
        public static final Section INSTANCE = new Section();
    }
}
