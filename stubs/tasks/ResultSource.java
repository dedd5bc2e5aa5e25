// Stand-in for the Tasks API's TaskCompletionSource (not served here).
package tasks;

public class ResultSource extends SettableTask {
}
