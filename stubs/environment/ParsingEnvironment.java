// Stand-in for the layout SDK's parsing environment (not served here).
package environment;

import java.util.Map;

public class ParsingEnvironment {
    public final ParsingLogger logger;
    public final Map<String, JsonTemplate<?>> templates;

    public ParsingEnvironment(ParsingLogger logger, Map<String, JsonTemplate<?>> templates) {
        this.logger = logger;
        this.templates = templates;
    }

    public ParsingLogger getLogger() {
        return logger;
    }

    public Map<String, JsonTemplate<?>> getTemplates() {
        return templates;
    }
}
