// Stand-in for an obfuscated class of the layout SDK's templates (not served here).
package template.parser;

import org.json.JSONObject;

import environment.ParsingEnvironment;
import expressions.Expression;
import kotlin.jvm.functions.Function3;
import parsing.JsonReader;

public final class d1_2 {
    @SuppressWarnings("unchecked")
    public static final Function3<String, JSONObject, ParsingEnvironment, Expression<String>> c = (key, json, env) ->
            JsonReader.readExpression(json, key, JsonReader.DEFAULT_CONVERTER, JsonReader.DEFAULT_VALIDATOR, env.getLogger(), null);
}
