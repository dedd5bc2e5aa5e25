// Stand-in for an obfuscated class of the layout SDK's templates (not served here).
package template.parser;

public final class u0_2 {
    public static final ac.o_2 N = new ac.o_2();
}
