// Stand-in for Konfetti's EmitterConfig.
package nl.dionsegijn.konfetti.core.emitter;

public class EmitterConfig {
    public final Emitter emitter;
    public float emissionRate;

    public EmitterConfig(Emitter emitter) {
        this.emitter = emitter;
    }
}
