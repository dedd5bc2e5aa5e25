// Stand-in for the layout SDK's parsing-error factory (not served here).
package errors;

import org.json.JSONObject;

public final class ParsingErrors {
    public static RuntimeException invalidValue(JSONObject json, String key, Object value) {
        return new IllegalArgumentException("Value '" + value + "' for key '" + key + "' is not valid");
    }
}
