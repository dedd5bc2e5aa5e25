// Stand-in for the measurement SDK's logger; f/l/n are the error/warn/verbose levels under their short names.
package measurement;

import android.util.Log;

public class MeasurementLog {
    public final Level error = new Level(Log.ERROR);
    public final Level warn = new Level(Log.WARN);
    public final Level notice = new Level(Log.INFO);
    public final Level info = new Level(Log.INFO);
    public final Level debug = new Level(Log.DEBUG);
    public final Level verbose = new Level(Log.VERBOSE);
    public final Level f = error;
    public final Level l = warn;
    public final Level n = verbose;

    public static class Level {
        private final int priority;

        Level(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, "FA", message);
        }

        public void logValue(String message, Object value) {
            log(message + ": " + value);
        }

        public void logValues(String message, Object first, Object second) {
            log(message + ": " + first + ", " + second);
        }

        public void a(String message) {
            log(message);
        }

        public void b(String message, Object value) {
            logValue(message, value);
        }
    }
}
