// Stand-in for Konfetti's Emitter (how long a party emits).
package nl.dionsegijn.konfetti.core.emitter;

import java.util.concurrent.TimeUnit;

public class Emitter {
    public final long duration;
    public final TimeUnit timeUnit;

    public Emitter(long duration, TimeUnit timeUnit) {
        this.duration = duration;
        this.timeUnit = timeUnit;
    }
}
