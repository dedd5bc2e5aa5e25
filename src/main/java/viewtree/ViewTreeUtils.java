/*
 * Helpers over the Element subclasses: a recursive transition check, an enum-to-interpolator
 * mapping, a default-state lookup, a type name and container classification. Each one tests the
 * subclasses explicitly and throws NoWhenBranchMatchedException for anything else, so a new
 * Element subclass needs a branch in every method.
 */
package viewtree;

import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.Iterator;

import expressions.Expression;
import expressions.ExpressionResolver;
import interpolators.AccelerationInterpolator;
import interpolators.DecelerationInterpolator;
import interpolators.EaseInOutInterpolator;
import interpolators.EaseOutInterpolator;
import interpolators.SpringInterpolator;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import template.parser.Element;
import template.parser.ElementProperties;
import template.parser.InterpolatorType;
import template.parser.StateModel;

public final class ViewTreeUtils {

    // true, если у элемента или у элементов контейнера/сетки внутри задан хотя бы один переход
    public static final boolean hasTransitions(Element element) {
        ElementProperties properties = element.properties();
        // Any one of the three transitions set on the element itself returns true at once, without
        // looking at children.
        if (properties.transitionIn() == null && properties.transitionOut() == null
                && properties.transitionChange() == null) {
            boolean result = false;
            ArrayList<Boolean> list;
            if (element instanceof Element.Container) {
                Iterable<Element> items = ((Element.Container) element).value.items;
                // Every child is evaluated before the result is read, so the whole subtree is
                // visited even after a true result. An empty container yields false.
                list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                for (Element item : items) {
                    list.add(hasTransitions(item));
                }
            } else {
                if (!(element instanceof Element.Grid)) {
                    // Only Container and Grid are searched. State, Gallery, Pager, Tabs and the
                    // leaf types return false when they have no transition of their own, even if
                    // nested elements have one.
                    if (!(element instanceof Element.Text) && !(element instanceof Element.Image)
                            && !(element instanceof Element.Gif) && !(element instanceof Element.Separator)
                            && !(element instanceof Element.Indicator) && !(element instanceof Element.State)
                            && !(element instanceof Element.Gallery) && !(element instanceof Element.Pager)
                            && !(element instanceof Element.Tabs) && !(element instanceof Element.Custom)
                            && !(element instanceof Element.Select) && !(element instanceof Element.Slider)
                            && !(element instanceof Element.Video) && !(element instanceof Element.Input)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    return result;
                }
                Iterable<Element> items = ((Element.Grid) element).value.items;
                list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                for (Element item : items) {
                    list.add(hasTransitions(item));
                }
            }
            result = list.contains(Boolean.TRUE);
            return result;
        }
        return true;
    }

    public static final Interpolator toInterpolator(InterpolatorType type) {
        // The mapping goes by ordinal, so reordering the InterpolatorType constants changes which
        // interpolator each value gets.
        switch (type.ordinal()) {
            case 0:
                return new LinearInterpolator();
            case 1:
                return new EaseOutInterpolator();
            case 2:
                return new AccelerationInterpolator();
            case 3:
                return new DecelerationInterpolator();
            case 4:
                return new EaseInOutInterpolator();
            case 5:
                return new SpringInterpolator();
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    // состояние с id по умолчанию, а если его нет или id не задан, то первое состояние
    public static final StateModel.State selectedItem(StateModel state, ExpressionResolver resolver) {
        Expression<String> defaultStateId = state.defaultStateId;
        StateModel.State selected = null;
        if (defaultStateId != null) {
            Iterator<StateModel.State> iterator = state.states.iterator();
            while (iterator.hasNext()) {
                StateModel.State candidate = iterator.next();
                // The default id expression is evaluated again for each candidate. areEqual also
                // matches when both ids are null.
                if (Intrinsics.areEqual(candidate.stateId, defaultStateId.evaluate(resolver))) {
                    selected = candidate;
                    break;
                }
            }
        }
        if (selected == null) {
            // With no match, or no default id, the first state is used. An empty states list makes
            // get(0) throw IndexOutOfBoundsException.
            selected = state.states.get(0);
        }
        return selected;
    }

    /**
     * Returns a fixed lowercase name for each subclass and throws for an unlisted one.
     */
    public static final String typeName(Element element) {
        String name;
        if (element instanceof Element.Text) {
            name = "text";
        } else if (element instanceof Element.Image) {
            name = "image";
        } else if (element instanceof Element.Gif) {
            name = "gif";
        } else if (element instanceof Element.Separator) {
            name = "separator";
        } else if (element instanceof Element.Indicator) {
            name = "indicator";
        } else if (element instanceof Element.Slider) {
            name = "slider";
        } else if (element instanceof Element.Input) {
            name = "input";
        } else if (element instanceof Element.Video) {
            name = "video";
        } else if (element instanceof Element.Container) {
            name = "container";
        } else if (element instanceof Element.Grid) {
            name = "grid";
        } else if (element instanceof Element.State) {
            name = "state";
        } else if (element instanceof Element.Gallery) {
            name = "gallery";
        } else if (element instanceof Element.Pager) {
            name = "pager";
        } else if (element instanceof Element.Tabs) {
            name = "tabs";
        } else if (element instanceof Element.Custom) {
            name = "custom";
        } else {
            if (!(element instanceof Element.Select)) {
                throw new NoWhenBranchMatchedException();
            }
            name = "select";
        }
        return name;
    }

    /**
     * Container, Grid, Gallery, Pager, Tabs and State count as containers. ViewTreeSequence uses
     * this result to choose a node's state and to decide whether to descend into it.
     */
    public static final boolean isContainer(Element element) {
        boolean result = true;
        if (element instanceof Element.Text || element instanceof Element.Image || element instanceof Element.Gif
                || element instanceof Element.Separator || element instanceof Element.Indicator
                || element instanceof Element.Slider || element instanceof Element.Input
                || element instanceof Element.Custom || element instanceof Element.Select
                || element instanceof Element.Video) {
            result = false;
        } else if (!(element instanceof Element.Container) && !(element instanceof Element.Grid)
                && !(element instanceof Element.Gallery) && !(element instanceof Element.Pager)
                && !(element instanceof Element.Tabs) && !(element instanceof Element.State)) {
            throw new NoWhenBranchMatchedException();
        }
        return result;
    }
}
