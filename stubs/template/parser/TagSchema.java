// Stand-in for the layout SDK's template schema object TagSchema (not served here).
package template.parser;

public final class TagSchema {
    public static final TagSchema INSTANCE = new TagSchema();

    public static final class Entry {
        public static final Entry INSTANCE = new Entry();
    }
}
