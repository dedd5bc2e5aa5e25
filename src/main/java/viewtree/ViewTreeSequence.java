/*
 * Walks an Element tree depth-first and lazily as a Kotlin Sequence, emitting each node before its
 * descendants. The iterator keeps an explicit stack of per-node states: containers get a
 * ContainerState that yields itself and then its children, and leaves get a LeafState that yields
 * only itself. A predicate can prune container subtrees. onComplete fires after a container's last
 * child, and maxDepth limits how deep the walk descends.
 */
package viewtree;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.AbstractIterator;
import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;

import template.parser.Element;
import template.parser.StateModel;
import template.parser.TabsModel;

// обход дерева элементов в глубину
public final class ViewTreeSequence implements Sequence<Element> {
    public final Element root;
    /**
     * A null predicate means no filtering. It is only checked inside ContainerState, so leaf
     * elements are always emitted.
     */
    public final Function1<Element, Boolean> predicate;
    public final Function1<Element, Unit> onComplete;
    /**
     * Measured in stack size. With maxDepth 1, only the root's state is ever on the stack, so the
     * root and its direct children are emitted and child containers are not entered.
     */
    public final int maxDepth;

    public ViewTreeSequence(Element root) {
        this.root = root;
        predicate = null;
        onComplete = null;
        // Integer.MAX_VALUE leaves depth effectively unlimited.
        maxDepth = Integer.MAX_VALUE;
    }

    @SuppressWarnings("unchecked")
    public ViewTreeSequence(Element root, Function1<? super Element, Boolean> predicate,
            Function1<? super Element, Unit> onComplete, int maxDepth) {
        this.root = root;
        this.predicate = (Function1<Element, Boolean>) predicate;
        this.onComplete = (Function1<Element, Unit>) onComplete;
        this.maxDepth = maxDepth;
    }

    /**
     * Replaces any earlier predicate rather than combining with it, and keeps root, onComplete and
     * maxDepth.
     */
    public final ViewTreeSequence filter(Function1<? super Element, Boolean> predicate) {
        return new ViewTreeSequence(root, predicate, onComplete, maxDepth);
    }

    @Override
    public Iterator<Element> iterator() {
        // A new iterator with its own stack is made on each call, so the sequence can be iterated
        // repeatedly.
        return new TreeIterator(root);
    }

    public interface TreeState {
        Element nextChild();

        Element element();
    }

    // состояние обхода контейнера: сначала сам контейнер, затем его дочерние элементы
    public static final class ContainerState implements TreeState {
        /**
         * Set only after the predicate accepts the element. A rejected container never sets it,
         * and its first nextChild returns null.
         */
        public boolean visited;
        public List<? extends Element> children;
        public int index;
        public final Element element;
        public final Function1<Element, Boolean> predicate;
        public final Function1<Element, Unit> onComplete;

        @SuppressWarnings("unchecked")
        public ContainerState(Element element, Function1<? super Element, Boolean> predicate,
                Function1<? super Element, Unit> onComplete) {
            this.element = element;
            this.predicate = (Function1<Element, Boolean>) predicate;
            this.onComplete = (Function1<Element, Unit>) onComplete;
        }

        @Override
        public Element element() {
            return element;
        }

        @SuppressWarnings({"rawtypes", "unchecked"})
        @Override
        public Element nextChild() {
            // First call: when the predicate rejects the container it returns null, so the
            // iterator pops this state, and neither the container nor its descendants nor its
            // onComplete is produced.
            if (!visited) {
                Function1<Element, Boolean> predicate = this.predicate;
                if (predicate != null && !predicate.invoke(element).booleanValue()) {
                    return null;
                }
                visited = true;
                return element;
            }
            List children = this.children;
            // The children list is built on the first request after the container itself and then
            // cached, so index walks one stable list.
            if (children == null) {
                Element element = this.element;
                if (element instanceof Element.Text || element instanceof Element.Image
                        || element instanceof Element.Gif || element instanceof Element.Separator
                        || element instanceof Element.Indicator || element instanceof Element.Slider
                        || element instanceof Element.Input || element instanceof Element.Custom
                        || element instanceof Element.Select || element instanceof Element.Video) {
                    // Leaf types give an empty list. createState never gives them this state, but
                    // it keeps this branch total.
                    children = EmptyList.INSTANCE;
                } else if (element instanceof Element.Container) {
                    children = ((Element.Container) element).value.items;
                } else if (element instanceof Element.Grid) {
                    children = ((Element.Grid) element).value.items;
                } else if (element instanceof Element.Gallery) {
                    children = ((Element.Gallery) element).value.items;
                } else if (element instanceof Element.Pager) {
                    children = ((Element.Pager) element).value.items;
                } else {
                    ArrayList list;
                    if (element instanceof Element.Tabs) {
                        Iterable items = ((Element.Tabs) element).value.items;
                        // Tabs children are the elements held by each tab item, copied in order.
                        list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                        for (TabsModel.Item item : (Iterable<TabsModel.Item>) items) {
                            list.add(item.element);
                        }
                    } else {
                        if (!(element instanceof Element.State)) {
                            // Any Element subclass not listed here makes the walk throw, so a new
                            // subclass must be added to this branch.
                            throw new NoWhenBranchMatchedException();
                        }
                        list = new ArrayList<>();
                        // состояния без элемента пропускаются
                        for (StateModel.State state : ((Element.State) element).value.states) {
                            Element stateElement = state.element;
                            if (stateElement == null) {
                                continue;
                            }
                            list.add(stateElement);
                        }
                    }
                    children = list;
                }
                this.children = children;
            }
            Element child = null;
            if (index < children.size()) {
                child = (Element) children.get(index++);
            } else {
                Function1<Element, Unit> onComplete = this.onComplete;
                if (onComplete != null) {
                    onComplete.invoke(element);
                }
            }
            return child;
        }
    }

    // состояние обхода листа: выдаёт только сам элемент
    public static final class LeafState implements TreeState {
        public boolean visited;
        public final Element element;

        public LeafState(Element element) {
            this.element = element;
        }

        @Override
        public Element element() {
            return element;
        }

        @Override
        public Element nextChild() {
            if (visited) {
                return null;
            }
            visited = true;
            return element;
        }
    }

    /**
     * An inner class, so it reads predicate, onComplete and maxDepth from the enclosing sequence.
     */
    public final class TreeIterator extends AbstractIterator<Element> {
        public final ArrayDeque<TreeState> stack;

        public TreeIterator(Element root) {
            ArrayDeque<TreeState> deque = new ArrayDeque<>();
            deque.addLast(createState(root));
            stack = deque;
        }

        @Override
        protected void computeNext() {
            Element next = nextElement();
            if (next != null) {
                setNext(next);
            } else {
                // null from nextElement only comes from an empty stack, which ends the iteration.
                done();
            }
        }

        public final Element nextElement() {
            TreeState topState = stack.lastOrNull();
            if (topState == null) {
                return null;
            }
            Element child = topState.nextChild();
            if (child == null) {
                stack.removeLast();
            } else {
                // A state returning its own element is the node's first visit, so it is emitted
                // without pushing anything new.
                if (Intrinsics.areEqual(child, topState.element())) {
                    return child;
                }
                // в контейнер спускаемся, только пока не достигнута максимальная глубина
                if (!ViewTreeUtils.isContainer(child) || stack.size() >= maxDepth) {
                    return child;
                }
                // The pushed state yields the child itself on the next step, so the child passes
                // through its own predicate check.
                stack.addLast(createState(child));
            }
            // Loops by recursion after each push or pop until an element is found or the stack
            // empties.
            return nextElement();
        }

        public final TreeState createState(Element element) {
            return ViewTreeUtils.isContainer(element)
                    ? new ContainerState(element, predicate, onComplete)
                    : new LeafState(element);
        }
    }
}
