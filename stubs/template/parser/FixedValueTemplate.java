// Stand-in for the layout SDK's fixed-size value template (reads "value" like LongTemplate; not served here).
package template.parser;

import org.json.JSONObject;

import environment.ParsingEnvironment;

public class FixedValueTemplate extends LongTemplate {
    public FixedValueTemplate(ParsingEnvironment env, FixedValueTemplate parent, boolean topLevel, JSONObject json) {
        super(env, parent, topLevel, json);
    }
}
