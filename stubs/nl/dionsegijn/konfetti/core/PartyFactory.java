// Stand-in for Konfetti's PartyFactory: keeps what it is told in the Party it builds.
package nl.dionsegijn.konfetti.core;

import java.util.List;

import nl.dionsegijn.konfetti.core.emitter.EmitterConfig;
import nl.dionsegijn.konfetti.core.models.Shape;

/**
 * Konfetti's setters return the factory for chaining and build() returns the Party; here they
 * return void and there is no build().
 */
public class PartyFactory {
    public final Party party;

    public PartyFactory(EmitterConfig emitterConfig) {
        party = new Party(emitterConfig);
    }

    public void angle(int angle) {
        party.angle = angle;
    }

    public void spread(int spread) {
        party.spread = spread;
    }

    public void shapes(List<Shape> shapes) {
        party.shapes = shapes;
    }

    public void colors(List<Integer> colors) {
        party.colors = colors;
    }

    public void speed(float minSpeed, float maxSpeed) {
        party.minSpeed = minSpeed;
        party.maxSpeed = maxSpeed;
    }

    public void timeToLive(long timeToLive) {
        party.timeToLive = timeToLive;
    }

    public void position(Position position) {
        party.position = position;
    }
}
