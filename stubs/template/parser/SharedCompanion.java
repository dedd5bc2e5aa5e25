// Stand-in for the layout SDK's companion object shared by several template schemas (not served here).
package template.parser;

public final class SharedCompanion {
}
