// Stand-in for Konfetti's Party (one burst of confetti).
package nl.dionsegijn.konfetti.core;

import java.util.Collections;
import java.util.List;

import nl.dionsegijn.konfetti.core.emitter.EmitterConfig;
import nl.dionsegijn.konfetti.core.models.Shape;

public class Party {
    public final EmitterConfig emitterConfig;
    public int angle;
    public int spread;
    /**
     * Konfetti's Party has non-empty defaults; here the lists start empty and the numbers at zero.
     */
    public List<Shape> shapes = Collections.emptyList();
    public List<Integer> colors = Collections.emptyList();
    public float minSpeed;
    public float maxSpeed;
    public long timeToLive;
    public Position position;

    public Party(EmitterConfig emitterConfig) {
        this.emitterConfig = emitterConfig;
    }
}
