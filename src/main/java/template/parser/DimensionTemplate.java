/*
 * Models a dimension template as one of two variants, each wrapping a value template: a fixed one
 * or a relative one. ReadDimension, exposed through CREATOR, builds the variant from JSON.
 * getValue hands back the wrapped template so a later read can inherit from it. resolve turns the
 * template into a DimensionValue of the matching kind by resolving the wrapped template against
 * the environment and data. Both methods dispatch on the concrete subclass and throw
 * NoWhenBranchMatchedException for any other subclass.
 */
package template.parser;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public abstract class DimensionTemplate implements environment.JsonEntity, environment.JsonTemplate<DimensionValue> {
    public static final Companion COMPANION = new Companion(null);
    public static final kotlin.jvm.functions.Function2<environment.ParsingEnvironment, JSONObject, DimensionTemplate> CREATOR = ReadDimension.INSTANCE;

    public DimensionTemplate() {
    }

    /**
     * Both subclasses call this with null; the marker carries no data and the constructor does
     * nothing with it.
     */
    public DimensionTemplate(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }

    /**
     * Returns the wrapped template typed as Object; ReadDimension casts it back to
     * FixedValueTemplate or RelativeValueTemplate according to the variant it found.
     */
    public Object getValue() {
        if (this instanceof FixedTemplate) {
            return ((FixedTemplate) this).value;
        }
        if (!(this instanceof RelativeTemplate)) {
            throw new kotlin.NoWhenBranchMatchedException();
        }
        return ((RelativeTemplate) this).value;
    }

    @Override // environment.JsonTemplate
    public DimensionValue resolve(environment.ParsingEnvironment env, JSONObject data) {
        DimensionValue result;
        Intrinsics.checkNotNullParameter(env, "env");
        Intrinsics.checkNotNullParameter(data, "data");
        if (this instanceof FixedTemplate) {
            result = new DimensionValue.Fixed(((FixedTemplate) this).value.resolve(env, data));
        } else {
            if (!(this instanceof RelativeTemplate)) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            result = new DimensionValue.Relative(((RelativeTemplate) this).value.resolve(env, data));
        }
        return result;
    }

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }
    }

    public static class FixedTemplate extends DimensionTemplate {
        public final FixedValueTemplate value;

        public FixedTemplate(FixedValueTemplate value) {
            super(null);
            this.value = value;
        }
    }

    public static class RelativeTemplate extends DimensionTemplate {
        public final RelativeValueTemplate value;

        public RelativeTemplate(RelativeValueTemplate value) {
            super(null);
            this.value = value;
        }
    }
}
