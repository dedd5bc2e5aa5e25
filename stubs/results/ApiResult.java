// Stand-in for GMS's Result type (not served here).
package results;

public interface ApiResult {
}
