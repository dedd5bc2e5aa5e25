// Stand-in for the layout SDK's JSON field reader with default arguments (not served here).
package template.parser;

import org.json.JSONObject;

import environment.ParsingEnvironment;
import kotlin.jvm.internal.Intrinsics;
import parsing.JsonReader;
import parsing.ValueValidator;

public final class JsonFields {
    public static Object read(ParsingEnvironment env, String envName, JSONObject json, String jsonName, JSONObject data,
            String key, ValueValidator validator, ParsingEnvironment readEnv, int defaults) {
        Intrinsics.checkNotNullParameter(env, envName);
        Intrinsics.checkNotNullParameter(json, jsonName);
        return JsonReader.read(data, key, JsonReader.DEFAULT_CONVERTER, validator != null ? validator : JsonReader.DEFAULT_VALIDATOR);
    }
}
