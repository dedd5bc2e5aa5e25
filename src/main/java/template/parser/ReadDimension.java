/*
 * Builds a DimensionTemplate from a JSON object, choosing between the fixed and relative variants.
 * The "type" field names either a variant directly or a template already registered in the
 * environment. In the latter case the stored template's variant wins, and its wrapped value
 * template becomes the parent of the new one. Any other name fails with an invalid-value error for
 * "type".
 */
package template.parser;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class ReadDimension extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ReadDimension INSTANCE = new ReadDimension();

    public ReadDimension() {
        super(2);
    }

    @Override // functions.Function2
    public Object invoke(Object envArg, Object jsonArg) {
        environment.ParsingEnvironment env = (environment.ParsingEnvironment) envArg;
        JSONObject json = (JSONObject) jsonArg;
        Intrinsics.checkNotNullParameter(env, "env");
        Intrinsics.checkNotNullParameter(json, "it");
        DimensionTemplate.Companion companion = DimensionTemplate.COMPANION;
        // typeName serves both as a possible variant name and as the key into the environment's
        // template registry on the next line.
        String typeName = (String) JsonFields.read(env, "env", json, "json", json, "type", null, env, 2);
        environment.JsonTemplate<?> template = env.getTemplates().get(typeName);
        // A registered template of another kind is treated as absent, so the name itself must then
        // be "fixed" or "relative".
        if (!(template instanceof DimensionTemplate)) {
            template = null;
        }
        String kind = typeName;
        DimensionTemplate dimensionTemplate = (DimensionTemplate) template;
        // A stored template under this name decides the variant
        if (dimensionTemplate != null) {
            if (dimensionTemplate instanceof DimensionTemplate.FixedTemplate) {
                kind = "fixed";
            } else {
                if (!(dimensionTemplate instanceof DimensionTemplate.RelativeTemplate)) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                kind = "relative";
            }
        }
        DimensionTemplate result;
        if (Intrinsics.areEqual(kind, "fixed")) {
            // For example, a type naming a stored fixed template makes kind "fixed" and passes
            // that template's FixedValueTemplate as the parent; a plain "fixed" with no stored
            // match passes null. topLevel is false in both branches.
            result = new DimensionTemplate.FixedTemplate(new FixedValueTemplate(env, dimensionTemplate == null ? null : (FixedValueTemplate) dimensionTemplate.getValue(), false, json));
        } else {
            if (!Intrinsics.areEqual(kind, "relative")) {
                // Reached for any other kind, such as "auto"; the error reports the unmatched name
                // against the "type" key.
                throw errors.ParsingErrors.invalidValue(json, "type", kind);
            }
            result = new DimensionTemplate.RelativeTemplate(new RelativeValueTemplate(env, dimensionTemplate == null ? null : (RelativeValueTemplate) dimensionTemplate.getValue(), false, json));
        }
        return result;
    }
}
