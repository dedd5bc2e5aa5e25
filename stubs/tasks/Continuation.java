// Stand-in for the Tasks API's Continuation (not served here).
package tasks;

public interface Continuation {
    Object then(PendingResult task) throws Exception;
}
