// Stand-in for the measurement SDK's engine parameters (not served here).
package measurement;

public class EngineParams {
}
