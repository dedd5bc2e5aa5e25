// Stand-in for the layout SDK's template schema object CollectionSchema (not served here).
package template.parser;

public final class CollectionSchema {
    public static final class Element {
        public static final Element INSTANCE = new Element();
    }
}
