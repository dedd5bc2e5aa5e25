/*
 * Unit tests for the template parser: typed field readers on JSONObject, LongTemplate's choice
 * between its own, its parent's and the data's value, GradientTemplate parsing, and
 * DimensionTemplate creation by "type", including lookups of named templates in the environment.
 * Failures are checked by exception type. JUnit makes a new test instance per method, so templates
 * stored in env during one test do not carry into another.
 */
package com.meldaria.animequizgame;

import static org.junit.Assert.*;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashMap;

import environment.ParsingEnvironment;
import environment.ParsingLogger;
import expressions.Expression;
import kotlin.NoWhenBranchMatchedException;
import template.parser.*;

@RunWith(RobolectricTestRunner.class)
public class TemplateParserTest {
    /**
     * The logger overrides nothing, and the template map starts empty. dimension() fills it.
     */
    final ParsingEnvironment env = new ParsingEnvironment(new ParsingLogger() { }, new HashMap<>());

    /**
     * org.json accepts unquoted keys and single-quoted strings, so inputs like {n:5} and {t:'Hi'}
     * parse.
     */
    static JSONObject json(String s) throws Exception {
        return new JSONObject(s);
    }

    /**
     * Unwraps a LongValue to the long held in its inner value.
     */
    static long value(LongValue v) {
        return v.value.value;
    }

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    // Readers: parsed value; rejected, missing or wrongly typed value; null argument.
    @Test
    public void readers() throws Exception {
        assertEquals(5, ReadInteger.INSTANCE.invoke("n", json("{n:5}"), env));
        // A missing key gives IllegalArgumentException. A null environment gives
        // NullPointerException even when the key is present.
        assertThrows(IllegalArgumentException.class, () -> ReadInteger.INSTANCE.invoke("n", json("{}"), env));
        assertThrows(NullPointerException.class, () -> ReadInteger.INSTANCE.invoke("n", json("{n:5}"), null));
        assertEquals("Hi", ItemTemplate.TITLE_READER.invoke("t", json("{t:'Hi'}"), env));
        // An empty string is rejected, while a number where a string is expected is not converted
        // and fails with ClassCastException.
        assertThrows(IllegalArgumentException.class, () -> ReadString.INSTANCE.invoke("t", json("{t:''}"), env));
        assertThrows(ClassCastException.class, () -> ReadString.INSTANCE.invoke("t", json("{t:7}"), env));
        // 7.9 comes back as 7, so fractional input is truncated rather than rejected. -1 is
        // rejected.
        assertEquals(7L, (long) ((Expression<?>) ReadLongValue.INSTANCE.invoke("v", json("{v:7.9}"), env)).value);
        assertThrows(IllegalArgumentException.class, () -> ReadLongValue.INSTANCE.invoke("v", json("{v:-1}"), env));
        assertThrows(ClassCastException.class, () -> ReadLongValue.INSTANCE.invoke("v", json("{v:'x'}"), env));
        // Resolving a default-constructed ItemTemplate against empty data fails with
        // NullPointerException.
        assertThrows(NullPointerException.class, () -> new ItemTemplate().resolve(env, json("{}")));
    }

    // LongTemplate: own value, else the parent's, else read from the data; negatives rejected.
    @Test
    public void longTemplate() throws Exception {
        // With the third argument true and value 3, resolve returns 3 even when the data holds 9.
        LongTemplate parent = new LongTemplate(env, null, true, json("{value:3}"));
        assertEquals(3, value(parent.resolve(env, json("{value:9}"))));
        // A child built with false and no value of its own resolves to its parent's 3.
        assertEquals(3, value(new LongTemplate(env, parent, false, json("{}")).resolve(env, json("{}"))));
        LongTemplate bare = new LongTemplate(env, null, false, json("{}"));
        assertEquals(9, value(bare.resolve(env, json("{value:9}"))));
        // With no own value, no parent and no value in the data, resolve is rejected.
        assertThrows(IllegalArgumentException.class, () -> bare.resolve(env, json("{}")));
        // A negative own value is rejected at construction, not at resolve.
        assertThrows(IllegalArgumentException.class, () -> new LongTemplate(env, null, true, json("{value:-2}")));
    }

    // Gradient: default angle 0, colors as ints; empty/missing colors and negative angle rejected.
    @Test
    public void gradient() throws Exception {
        // Colors may be ints or color strings. '#0000FF' becomes 0xFF0000FF, with full alpha
        // added. With no angle given, the shared DEFAULT_ANGLE instance itself is used.
        GradientTemplate g = GradientTemplate.parse(env, json("{colors:[1,'#0000FF']}"));
        assertSame(GradientTemplate.DEFAULT_ANGLE, g.angle);
        assertEquals(Arrays.asList(1, 0xFF0000FF), g.colors.values);
        assertEquals(45L, (long) GradientTemplate.parse(env, json("{angle:45,colors:[1]}")).angle.value);
        assertThrows(IllegalArgumentException.class, () -> GradientTemplate.parse(env, json("{colors:[]}")));
        assertThrows(IllegalArgumentException.class, () -> GradientTemplate.parse(env, json("{angle:1}")));
        assertThrows(IllegalArgumentException.class, () -> GradientTemplate.parse(env, json("{angle:-1,colors:[1]}")));
        // The constructor accepts no null angle.
        assertThrows(NullPointerException.class, () -> new GradientTemplate(null, g.colors));
    }

    // Dimension: fixed/relative or a stored dimension template (lending its value); else rejected.
    @Test
    public void dimension() throws Exception {
        // CREATOR picks the subclass from "type". Here 'fixed' resolves to DimensionValue.Fixed
        // with value 4.
        DimensionTemplate fixed = DimensionTemplate.CREATOR.invoke(env, json("{type:'fixed',value:4}"));
        DimensionValue v = fixed.resolve(env, json("{}"));
        assertTrue(v instanceof DimensionValue.Fixed);
        assertEquals(4, value(v.value));
        assertTrue(DimensionTemplate.CREATOR.invoke(env, json("{type:'relative',value:2}")).resolve(env, json("{}")) instanceof DimensionValue.Relative);
        // A template stored under "big" makes type 'big' valid. The result is a RelativeTemplate
        // that resolves to the stored value 8.
        env.templates.put("big", DimensionTemplate.CREATOR.invoke(env, json("{type:'relative',value:8}")));
        DimensionTemplate big = DimensionTemplate.CREATOR.invoke(env, json("{type:'big'}"));
        assertTrue(big instanceof DimensionTemplate.RelativeTemplate);
        assertEquals(8, value(big.resolve(env, json("{}")).value));
        // "other" holds a LongTemplate, not a dimension, so type 'other' is rejected just like an
        // unknown 'pct' or a missing type.
        env.templates.put("other", new LongTemplate(env, null, true, json("{value:1}")));
        for (String bad : new String[]{"{type:'pct'}", "{type:'other'}", "{}"})
            assertThrows(IllegalArgumentException.class, () -> DimensionTemplate.CREATOR.invoke(env, json(bad)));
        // An anonymous subclass matches none of the known kinds, so getValue and resolve throw
        // Kotlin's NoWhenBranchMatchedException.
        DimensionTemplate odd = new DimensionTemplate() { };
        assertThrows(NoWhenBranchMatchedException.class, odd::getValue);
        assertThrows(NoWhenBranchMatchedException.class, () -> odd.resolve(env, json("{}")));
    }
}
