/*
 * Describes a template for a single integer value. The constructor reads the "value" field from
 * template JSON, optionally inheriting from a parent template. resolve later turns that field into
 * a LongValue using concrete data.
 */
package template.parser;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public class LongTemplate implements environment.JsonEntity, environment.JsonTemplate<LongValue> {
    public static final parsing.ValueValidator<Long> VALUE_VALIDATOR = ValueRules.VALIDATOR;
    public static final parsing.ValueValidator<Long> RANGE_VALIDATOR = RangeRules.VALIDATOR;
    public static final kotlin.jvm.functions.Function3<String, JSONObject, environment.ParsingEnvironment, expressions.Expression<Long>> VALUE_READER = ReadLongValue.INSTANCE;
    public final fields.Field<expressions.Expression<Long>> value;

    /**
     * parent may be null. When it is given, its value field is passed to readExpressionField as
     * the field to inherit from. topLevel is forwarded unchanged.
     */
    public LongTemplate(environment.ParsingEnvironment env, LongTemplate parent, boolean topLevel, JSONObject json) {
        Intrinsics.checkNotNullParameter(env, "env");
        Intrinsics.checkNotNullParameter(json, "json");
        environment.ParsingLogger logger = env.getLogger();
        this.value = parsing.TemplateFields.readExpressionField(json, "value", topLevel, parent == null ? null : parent.value, parsing.Converters.NUMBER_TO_LONG, VALUE_VALIDATOR, logger, env, parsing.ValueTypes.INTEGER);
    }

    @Override // environment.JsonTemplate
    public LongValue resolve(environment.ParsingEnvironment env, JSONObject data) {
        Intrinsics.checkNotNullParameter(env, "env");
        Intrinsics.checkNotNullParameter(data, "data");
        // FieldResolver resolves the stored field against data under the key "value", with
        // VALUE_READER supplied as the reader for that key.
        return new LongValue(resolving.FieldResolver.resolve(this.value, env, "value", data, VALUE_READER));
    }
}
