/*
 * Reads a string field from JSON by key and serves as ItemTemplate's TITLE_READER. Arguments
 * arrive as Object and are cast to key, JSON object and environment. The raw value passes the
 * reader's default converter and must satisfy ItemTemplate.ID_VALIDATOR.
 */
package template.parser;

import org.json.JSONObject;

public final class ReadString extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public static final ReadString INSTANCE = new ReadString();

    public ReadString() {
        super(3);
    }

    @Override // functions.Function3
    public Object invoke(Object keyArg, Object jsonArg, Object envArg) {
        String key = (String) keyArg;
        JSONObject json = (JSONObject) jsonArg;
        environment.ParsingEnvironment env = (environment.ParsingEnvironment) envArg;
        ArgumentChecks.checkParameters(key, "key", json, "json", env, "env");
        parsing.ValueValidator<String> idValidator = ItemTemplate.ID_VALIDATOR;
        env.getLogger();
        return (String) parsing.JsonReader.read(json, key, parsing.JsonReader.DEFAULT_CONVERTER, idValidator);
    }
}
