/*
 * Holds the validators and field readers used for an item's title, id and count: TITLE_READER
 * reads a string through ReadString, which applies ID_VALIDATOR, and COUNT_READER reads an integer
 * through ReadInteger.
 */
package template.parser;

import org.json.JSONObject;

public class ItemTemplate implements environment.JsonEntity, environment.JsonTemplate<Item> {
    public static final parsing.ValueValidator<String> TITLE_VALIDATOR = rules.TitleRules.VALIDATOR;
    public static final parsing.ValueValidator<String> ID_VALIDATOR = checkers.IdRules.VALIDATOR;
    public static final kotlin.jvm.functions.Function3<String, JSONObject, environment.ParsingEnvironment, String> TITLE_READER = ReadString.INSTANCE;
    public static final kotlin.jvm.functions.Function3<String, JSONObject, environment.ParsingEnvironment, Integer> COUNT_READER = ReadInteger.INSTANCE;

    @Override // environment.JsonTemplate
    public Item resolve(environment.ParsingEnvironment env, JSONObject data) {
        throw null;
    }
}
