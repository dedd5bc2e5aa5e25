/*
 * Reads an integer-valued expression from JSON by key and serves as LongTemplate's VALUE_READER
 * when its field is resolved against data. Arguments arrive as Object and are cast to key, JSON
 * object and environment. The number is converted to Long and checked with
 * LongTemplate.RANGE_VALIDATOR, and problems go to the environment's logger.
 */
package template.parser;

import org.json.JSONObject;

public final class ReadLongValue extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public static final ReadLongValue INSTANCE = new ReadLongValue();

    public ReadLongValue() {
        super(3);
    }

    @Override // functions.Function3
    public Object invoke(Object keyArg, Object jsonArg, Object envArg) {
        String key = (String) keyArg;
        JSONObject json = (JSONObject) jsonArg;
        environment.ParsingEnvironment env = (environment.ParsingEnvironment) envArg;
        ArgumentChecks.checkParameters(key, "key", json, "json", env, "env");
        kotlin.jvm.functions.Function1<Number, Long> converter = parsing.Converters.NUMBER_TO_LONG;
        parsing.ValueValidator<Long> validator = LongTemplate.VALUE_VALIDATOR;
        environment.ParsingLogger logger = env.getLogger();
        return parsing.JsonReader.readExpression(json, key, converter, LongTemplate.RANGE_VALIDATOR, logger, parsing.ValueTypes.INTEGER);
    }
}
