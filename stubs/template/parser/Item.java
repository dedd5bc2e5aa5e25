// Stand-in for the layout SDK's resolved item (not served here).
package template.parser;

public class Item {
}
