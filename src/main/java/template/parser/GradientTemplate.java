/*
 * Parses a gradient from JSON into a rotation angle expression and a list of color expressions,
 * both held as final fields and required to be non-null.
 */
package template.parser;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public class GradientTemplate implements environment.JsonEntity {
    public static final GradientTemplate NONE = null;
    public static final expressions.Expression<Long> DEFAULT_ANGLE = expressions.Expression.FACTORY.constant(0L);
    public static final parsing.ValueValidator<Long> ANGLE_VALIDATOR = AngleRules.VALIDATOR;
    public static final parsing.ListValidator<Integer> COLORS_VALIDATOR = ColorRules.VALIDATOR;
    public final expressions.Expression<Long> angle;
    public final expressions.ExpressionList<Integer> colors;

    /**
     * Reads the optional integer "angle", converted from a number to Long and checked by
     * ANGLE_VALIDATOR, with DEFAULT_ANGLE (the constant 0) as its default. It then reads "colors"
     * as an expression list of color values converted to int and checked as a whole by
     * COLORS_VALIDATOR. Problems are reported through the environment's logger.
     */
    public static final GradientTemplate parse(environment.ParsingEnvironment env, JSONObject json) {
        environment.ParsingLogger logger = env.getLogger();
        expressions.Expression<Long> defaultAngle = DEFAULT_ANGLE;
        expressions.Expression parsedAngle = parsing.JsonReader.readOptionalExpression(json, "angle", parsing.Converters.NUMBER_TO_LONG, ANGLE_VALIDATOR, logger, defaultAngle, parsing.ValueTypes.INTEGER);
        // Substituting defaultAngle when the reader returns null keeps the constructor's non-null
        // rule on angle.
        return new GradientTemplate(parsedAngle != null ? parsedAngle : defaultAngle, parsing.JsonReader.readExpressionList(json, "colors", parsing.Converters.ANY_TO_INT, COLORS_VALIDATOR, logger, env, parsing.ValueTypes.COLOR));
    }

    public GradientTemplate(expressions.Expression<Long> angle, expressions.ExpressionList<Integer> colors) {
        Intrinsics.checkNotNullParameter(angle, "angle");
        Intrinsics.checkNotNullParameter(colors, "colors");
        this.angle = angle;
        this.colors = colors;
    }
}
