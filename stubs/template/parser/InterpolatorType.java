// Stand-in for the layout SDK's animation interpolator kinds (not served here).
package template.parser;

public enum InterpolatorType {
    LINEAR, EASE_OUT, ACCELERATION, DECELERATION, EASE_IN_OUT, SPRING
}
