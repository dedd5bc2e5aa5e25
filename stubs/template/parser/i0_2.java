// Stand-in for an obfuscated class of the layout SDK's templates (not served here).
package template.parser;

public final class i0_2 {
    public static final jb.l_2<Long> b = it -> it >= 0L;
}
