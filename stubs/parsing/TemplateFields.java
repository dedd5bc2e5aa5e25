// Stand-in for the layout SDK's template-field readers (not served here).
package parsing;

import org.json.JSONObject;

import environment.ParsingEnvironment;
import environment.ParsingLogger;
import expressions.Expression;
import fields.Field;
import kotlin.jvm.functions.Function1;

public final class TemplateFields {
    public static <R, T> Field<Expression<T>> readExpressionField(JSONObject json, String key, boolean topLevel,
            Field<Expression<T>> parent, Function1<R, T> converter, ValueValidator<T> validator,
            ParsingLogger logger, ParsingEnvironment env, ValueTypes type) {
        if (json.has(key)) {
            return new Field<>(JsonReader.readExpression(json, key, converter, validator, logger, type));
        }
        return parent != null ? parent : new Field<>(null);
    }
}
