/*
 * Tests the view-tree helpers on a fixed tree of elements: the depth-first order of
 * ViewTreeSequence and its filtering, completion callback and depth limit, and ViewTreeUtils'
 * container and type-name checks, transition detection, interpolator mapping and state selection.
 * LazyIterable, AttachDetachRunner and SubscriptionHolder are covered by recording every action in
 * one list and checking its final order. The fixture fields are rebuilt for each test instance, so
 * no test sees another's changes.
 */
package com.meldaria.animequizgame;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static viewtree.ViewTreeUtils.*;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.util.*;

import collections.IndexedArray;
import expressions.Expression;
import interpolators.*;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import template.parser.*;
import viewtree.*;

@RunWith(RobolectricTestRunner.class)
public class ViewTreeTest {
    /**
     * P has all properties null. T sets only the third property, which counts as a transition in
     * transitions().
     */
    static final ElementProperties P = new ElementProperties(null, null, null);
    static final ElementProperties T = new ElementProperties(null, null, "change");
    /**
     * root holds t1, grid (img, gif), st (state a with sep, state b with no element), tabs (vid)
     * and an empty container. odd subclasses Element outside every known kind.
     */
    final Element t1 = new Element.Text(P), img = new Element.Image(P), gif = new Element.Gif(P), sep = new Element.Separator(P),
            vid = new Element.Video(P), grid = new Element.Grid(P, group(img, gif)), empty = new Element.Container(P, group()),
            st = new Element.State(P, new StateModel(null, asList(new StateModel.State("a", sep), new StateModel.State("b", null)))),
            tabs = new Element.Tabs(P, new TabsModel(Collections.singletonList(new TabsModel.Item(vid)))),
            root = new Element.Container(P, group(t1, grid, st, tabs, empty)), odd = new Element(P) { };

    /**
     * Copies the items into a mutable ArrayList.
     */
    static Element.Group group(Element... items) {
        return new Element.Group(new ArrayList<>(asList(items)));
    }

    /**
     * Drains the sequence's iterator into a list.
     */
    static List<Element> walk(ViewTreeSequence seq) {
        List<Element> out = new ArrayList<>();
        seq.iterator().forEachRemaining(out::add);
        return out;
    }

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    // Walk: depth-first preorder; a State skips states without element; a leaf root yields itself.
    @Test
    public void walkOrder() {
        // Preorder trace: root, then t1, then grid followed by its img and gif, st with only sep
        // since state b has no element, tabs with vid, and last empty.
        assertEquals(asList(root, t1, grid, img, gif, st, sep, tabs, vid, empty), walk(new ViewTreeSequence(root)));
        // Even with a predicate that rejects everything, a leaf root still yields itself.
        assertEquals(Collections.singletonList(t1), walk(new ViewTreeSequence(t1, e -> false, null, Integer.MAX_VALUE)));
    }

    // Walk: a rejected container drops its subtree; onComplete after descendants; maxDepth stops descent.
    @Test
    public void walkFilterCompleteAndDepth() {
        List<Element> done = new ArrayList<>();
        // The callback returns Unit.INSTANCE because it implements a Kotlin function type.
        ViewTreeSequence seq = new ViewTreeSequence(root, null, e -> { done.add(e); return Unit.INSTANCE; }, Integer.MAX_VALUE);
        // The filter only prunes containers. Text t1 still appears although the predicate rejects
        // it, while grid vanishes together with img and gif.
        assertEquals(asList(root, t1, st, sep, tabs, vid, empty), walk(seq.filter(e -> !(e instanceof Element.Grid || e instanceof Element.Text))));
        // Only containers that were visited are completed, each after its descendants, so root
        // comes last and the filtered grid is absent.
        assertEquals(asList(st, tabs, empty, root), done);
        // With maxDepth 1, root's children are listed but not their own children, so img, gif, sep
        // and vid are missing.
        assertEquals(asList(root, t1, grid, st, tabs, empty), walk(new ViewTreeSequence(root, null, null, 1).filter(e -> true)));
        // Rejecting root drops the whole tree.
        assertTrue(walk(new ViewTreeSequence(root).filter(e -> false)).isEmpty());
    }

    // Element kinds: container/leaf split, type names; an unknown kind throws.
    @Test
    public void kindsAndUnknownKind() {
        for (Element e : new Element[]{t1, img, gif, sep, vid, new Element.Indicator(P), new Element.Slider(P), new Element.Input(P),
                new Element.Custom(P), new Element.Select(P)}) assertFalse(isContainer(e));
        for (Element e : new Element[]{root, grid, st, tabs, new Element.Gallery(P, group()), new Element.Pager(P, group())}) assertTrue(isContainer(e));
        assertEquals("video grid state", typeName(vid) + " " + typeName(grid) + " " + typeName(st));
        // Each helper throws Kotlin's NoWhenBranchMatchedException on the unknown kind, including
        // a walk that reaches odd as a child.
        assertThrows(NoWhenBranchMatchedException.class, () -> isContainer(odd));
        assertThrows(NoWhenBranchMatchedException.class, () -> typeName(odd));
        assertThrows(NoWhenBranchMatchedException.class, () -> hasTransitions(odd));
        assertThrows(NoWhenBranchMatchedException.class, () -> walk(new ViewTreeSequence(new Element.Container(P, group(odd)))));
    }

    // hasTransitions: own or Container/Grid items' transitions count; State children don't.
    @Test
    public void transitions() {
        assertTrue(hasTransitions(new Element.Text(new ElementProperties(null, "out", null))));
        // Transitions count through a Container and its nested Grid, but not through a State's
        // child at 510. root has none because every fixture element uses P.
        assertTrue(hasTransitions(new Element.Container(P, group(t1, new Element.Grid(P, group(new Element.Image(T)))))));
        assertFalse(hasTransitions(new Element.State(P, new StateModel(null, Collections.singletonList(new StateModel.State("a", new Element.Text(T)))))));
        assertFalse(hasTransitions(empty));
        assertFalse(hasTransitions(root));
    }

    // Interpolators by type order; selected state: first with the default id, else the first.
    @Test
    public void interpolatorsAndSelectedState() {
        Class<?>[] want = {LinearInterpolator.class, EaseOutInterpolator.class, AccelerationInterpolator.class,
                DecelerationInterpolator.class, EaseInOutInterpolator.class, SpringInterpolator.class};
        // want is indexed by ordinal, so this relies on the enum's declaration order.
        for (InterpolatorType t : InterpolatorType.values()) assertEquals(want[t.ordinal()], toInterpolator(t).getClass());
        StateModel.State a = new StateModel.State("a", t1), b = new StateModel.State("b", img), b2 = new StateModel.State("b", gif);
        List<StateModel.State> states = asList(a, b, b2);
        // Two states share id "b", and the first one is returned. An unknown id or a null id falls
        // back to the first state, and an empty list throws IndexOutOfBoundsException.
        assertSame(b, selectedItem(new StateModel(new Expression<>("b"), states), null));
        assertSame(a, selectedItem(new StateModel(new Expression<>("zz"), states), null));
        assertSame(a, selectedItem(new StateModel(null, states), null));
        assertThrows(IndexOutOfBoundsException.class, () -> selectedItem(new StateModel(new Expression<>("b"), new ArrayList<>()), null));
    }

    // LazyIterable walks anew; AttachDetachRunner acts once (at once if detached, else on detach); holder closes all.
    @Test
    public void lazyIterableRunnerAndSubscriptions() {
        List<Object> seen = new ArrayList<>();
        LazyIterable<Object> it = new LazyIterable<>(new IndexedArray("x", "y"));
        it.forEach(seen::add);
        // A second forEach walks the array again, giving x, y twice.
        it.forEach(seen::add);
        ViewGroup decor = (ViewGroup) Robolectric.buildActivity(Activity.class).setup().get().getWindow().getDecorView();
        View attached = new View(decor.getContext());
        decor.addView(attached);
        // The view passed here is never attached, so "now" is added during construction, before
        // the "|" marker.
        AttachDetachRunner now = new AttachDetachRunner(new View(attached.getContext()), () -> { seen.add("now"); return Unit.INSTANCE; });
        AttachDetachRunner later = new AttachDetachRunner(attached, () -> { seen.add("later"); return Unit.INSTANCE; });
        seen.add("|");
        // Detaching the view runs "later" once. The runOnDetach calls that follow add nothing more
        // for either runner.
        decor.removeView(attached);
        now.runOnDetach();
        later.runOnDetach();
        decor.addView(attached);
        // A null action with an attached view records nothing.
        new AttachDetachRunner(attached, null).runOnDetach();
        SubscriptionHolder holder = new SubscriptionHolder();
        holder.addSubscription(() -> seen.add("closed"));
        // A subscription added straight to the returned list is also closed by release, which then
        // empties the list.
        holder.getSubscriptions().add(() -> seen.add("closed2"));
        holder.release();
        assertEquals(asList("x", "y", "x", "y", "now", "|", "later", "closed", "closed2"), seen);
        assertTrue(holder.getSubscriptions().isEmpty());
    }
}
