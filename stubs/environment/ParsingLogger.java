// Stand-in for the layout SDK's parsing logger (not served here).
package environment;

public interface ParsingLogger {
}
