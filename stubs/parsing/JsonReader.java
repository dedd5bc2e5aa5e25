// Stand-in for the layout SDK's JSON readers (expressions are read as constants; not served here).
package parsing;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import environment.ParsingEnvironment;
import environment.ParsingLogger;
import errors.ParsingErrors;
import expressions.Expression;
import expressions.ExpressionList;
import kotlin.jvm.functions.Function1;

public final class JsonReader {
    @SuppressWarnings("rawtypes")
    public static final ValueValidator DEFAULT_VALIDATOR = v -> true;
    @SuppressWarnings("rawtypes")
    public static final Function1 DEFAULT_CONVERTER = v -> v;

    public static <R, T> T read(JSONObject json, String key, Function1<R, T> converter, ValueValidator<T> validator) {
        @SuppressWarnings("unchecked") R raw = (R) json.opt(key);
        T value = raw == null ? null : converter.invoke(raw);
        if (value == null || !validator.matches(value)) {
            throw ParsingErrors.invalidValue(json, key, raw);
        }
        return value;
    }

    public static <R, T> Expression<T> readExpression(JSONObject json, String key, Function1<R, T> converter,
            ValueValidator<T> validator, ParsingLogger logger, ValueTypes type) {
        return Expression.FACTORY.constant(read(json, key, converter, validator));
    }

    public static <R, T> Expression<T> readOptionalExpression(JSONObject json, String key, Function1<R, T> converter,
            ValueValidator<T> validator, ParsingLogger logger, Expression<T> fallback, ValueTypes type) {
        return json.has(key) ? readExpression(json, key, converter, validator, logger, type) : fallback;
    }

    @SuppressWarnings("unchecked")
    public static <R, T> ExpressionList<T> readExpressionList(JSONObject json, String key, Function1<R, T> converter,
            ListValidator<T> validator, ParsingLogger logger, ParsingEnvironment env, ValueTypes type) {
        JSONArray array = json.optJSONArray(key);
        if (array == null) {
            throw ParsingErrors.invalidValue(json, key, null);
        }
        List<T> values = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            values.add(converter.invoke((R) array.opt(i)));
        }
        if (!validator.isValid(values)) {
            throw ParsingErrors.invalidValue(json, key, array);
        }
        return new ExpressionList<>(values);
    }
}
