// Stand-in for GMS's PendingResult type (not served here).
package results;

public interface PendingApiResult {
}
