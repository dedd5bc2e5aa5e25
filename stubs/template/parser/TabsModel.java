// Stand-in for the layout SDK's tabs-element model (not served here).
package template.parser;

import java.util.List;

public class TabsModel {
    public final List<Item> items;

    public TabsModel(List<Item> items) {
        this.items = items;
    }

    public static class Item {
        public final Element element;

        public Item(Element element) {
            this.element = element;
        }
    }
}
