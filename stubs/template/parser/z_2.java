// Stand-in for an obfuscated class of the layout SDK's templates (not served here).
package template.parser;

public class z_2 {
}
