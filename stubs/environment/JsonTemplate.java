// Stand-in for the layout SDK's JSON template interface (not served here).
package environment;

import org.json.JSONObject;

public interface JsonTemplate<T> {
    T resolve(ParsingEnvironment env, JSONObject data);
}
