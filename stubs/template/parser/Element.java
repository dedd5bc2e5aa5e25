// Stand-in for the layout SDK's template element model: a base with one nested class per kind (not served here).
package template.parser;

import java.util.List;

public abstract class Element {
    public final ElementProperties properties;

    public Element(ElementProperties properties) {
        this.properties = properties;
    }

    public ElementProperties properties() {
        return properties;
    }

    public static class Group {
        public final List<Element> items;

        public Group(List<Element> items) {
            this.items = items;
        }
    }

    public static final class Text extends Element {
        public Text(ElementProperties properties) {
            super(properties);
        }
    }

    public static final class Image extends Element {
        public Image(ElementProperties properties) {
            super(properties);
        }
    }

    public static final class Gif extends Element {
        public Gif(ElementProperties properties) {
            super(properties);
        }
    }

    public static final class Separator extends Element {
        public Separator(ElementProperties properties) {
            super(properties);
        }
    }

    public static final class Indicator extends Element {
        public Indicator(ElementProperties properties) {
            super(properties);
        }
    }

    public static final class Slider extends Element {
        public Slider(ElementProperties properties) {
            super(properties);
        }
    }

    public static final class Input extends Element {
        public Input(ElementProperties properties) {
            super(properties);
        }
    }

    public static final class Custom extends Element {
        public Custom(ElementProperties properties) {
            super(properties);
        }
    }

    public static final class Select extends Element {
        public Select(ElementProperties properties) {
            super(properties);
        }
    }

    public static final class Video extends Element {
        public Video(ElementProperties properties) {
            super(properties);
        }
    }

    public static final class Container extends Element {
        public final Group value;

        public Container(ElementProperties properties, Group value) {
            super(properties);
            this.value = value;
        }
    }

    public static final class Grid extends Element {
        public final Group value;

        public Grid(ElementProperties properties, Group value) {
            super(properties);
            this.value = value;
        }
    }

    public static final class Gallery extends Element {
        public final Group value;

        public Gallery(ElementProperties properties, Group value) {
            super(properties);
            this.value = value;
        }
    }

    public static final class Pager extends Element {
        public final Group value;

        public Pager(ElementProperties properties, Group value) {
            super(properties);
            this.value = value;
        }
    }

    public static final class Tabs extends Element {
        public final TabsModel value;

        public Tabs(ElementProperties properties, TabsModel value) {
            super(properties);
            this.value = value;
        }
    }

    public static final class State extends Element {
        public final StateModel value;

        public State(ElementProperties properties, StateModel value) {
            super(properties);
            this.value = value;
        }
    }
}
