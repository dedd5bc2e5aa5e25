// Stand-in for the layout SDK's JSON value types (not served here).
package parsing;

public enum ValueTypes {
    INTEGER, COLOR
}
