// Stand-in for the layout SDK's template-field resolver (not served here).
package resolving;

import org.json.JSONObject;

import environment.ParsingEnvironment;
import fields.Field;
import kotlin.jvm.functions.Function3;

public final class FieldResolver {
    public static <T> T resolve(Field<T> field, ParsingEnvironment env, String key, JSONObject data,
            Function3<String, JSONObject, ParsingEnvironment, T> reader) {
        return field.value != null ? field.value : reader.invoke(key, data, env);
    }
}
