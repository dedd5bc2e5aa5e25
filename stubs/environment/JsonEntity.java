// Stand-in for the layout SDK's JSON entity marker (not served here).
package environment;

public interface JsonEntity {
}
