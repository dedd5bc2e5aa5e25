// Stand-in for the layout SDK's relative-size value template (reads "value" like LongTemplate; not served here).
package template.parser;

import org.json.JSONObject;

import environment.ParsingEnvironment;

public class RelativeValueTemplate extends LongTemplate {
    public RelativeValueTemplate(ParsingEnvironment env, RelativeValueTemplate parent, boolean topLevel, JSONObject json) {
        super(env, parent, topLevel, json);
    }
}
