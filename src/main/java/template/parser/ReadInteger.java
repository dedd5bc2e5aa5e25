/*
 * Reads an integer field from JSON by key as a reusable three-argument function, whose arguments
 * arrive as Object and are cast to key, JSON object and environment. The raw value is converted
 * with ANY_TO_INT and checked with the reader's default validator.
 */
package template.parser;

import org.json.JSONObject;

public final class ReadInteger extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public static final ReadInteger INSTANCE = new ReadInteger();

    public ReadInteger() {
        super(3);
    }

    @Override // functions.Function3
    public Object invoke(Object keyArg, Object jsonArg, Object envArg) {
        String key = (String) keyArg;
        JSONObject json = (JSONObject) jsonArg;
        environment.ParsingEnvironment env = (environment.ParsingEnvironment) envArg;
        ArgumentChecks.checkParameters(key, "key", json, "json", env, "env");
        kotlin.jvm.functions.Function1<Object, Integer> converter = parsing.Converters.ANY_TO_INT;
        env.getLogger();
        return (Integer) parsing.JsonReader.read(json, key, converter, parsing.JsonReader.DEFAULT_VALIDATOR);
    }
}
