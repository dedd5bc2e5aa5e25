/*
 * Builds a fixed set of confetti bursts once and fires a subset of them on a Konfetti view, chosen
 * by the bonus multiplier. The constructor creates two emitter configs that each run for 250 ms.
 * It then configures one PartyFactory per burst and keeps that factory's party in a field.
 * fireConfetti only starts stored parties, so the constructor must finish before it is called.
 * Every burst uses the same two shapes, the same five colours and a time-to-live of 130.
 */
package app.packlist;

import java.util.Arrays;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import nl.dionsegijn.konfetti.core.emitter.Emitter;
import nl.dionsegijn.konfetti.core.emitter.EmitterConfig;
import nl.dionsegijn.konfetti.core.PartyFactory;
import nl.dionsegijn.konfetti.xml.KonfettiView;
import nl.dionsegijn.konfetti.core.Party;
import nl.dionsegijn.konfetti.core.Position;
import nl.dionsegijn.konfetti.core.models.Shape;

public class ConfettiController {
    
    public KonfettiView confetti;
    public Random random;
    
    public Party leftCannon, rightCannon;
    public Party leftSpray, rightSpray;
    public Party centerExplosion;
    public Party topFountain, bottomFountain;
    public Party leftWall, rightWall;
    public EmitterConfig primaryEmitter, secondaryEmitter;

    public ConfettiController(KonfettiView confettiView) {
        this.confetti = confettiView;
        
        // Create emitters with timers
        primaryEmitter = new EmitterConfig(new Emitter(250L, TimeUnit.MILLISECONDS));
        primaryEmitter.emissionRate = (float) 1.0 / 700;
        
        secondaryEmitter = new EmitterConfig(new Emitter(250L, TimeUnit.MILLISECONDS));
        secondaryEmitter.emissionRate = (float) 1.0 / 400;
        
        // Create cannons (side angles)
        PartyFactory leftCannonFactory = new PartyFactory(primaryEmitter);
        // Each factory is configured through its setters before its party field is read, so that
        // read must stay after the last setter.
        leftCannonFactory.angle(-65);
        leftCannonFactory.spread(40);
        leftCannonFactory.shapes(Arrays.asList(Shape.Square.INSTANCE, Shape.Circle.INSTANCE));
        leftCannonFactory.colors(Arrays.asList(0xFCE18A, 0xFF726D, 0xF4306D, 0xB48DEF, 0x339966));
        leftCannonFactory.speed(5f, 65f);
        leftCannonFactory.timeToLive(130L);
        // Relative positions are fractions of the view size: x 0.0 is the left edge and y 0.8 is
        // 80% of the way down.
        leftCannonFactory.position(new Position.Relative(0.0, 0.8));
        leftCannon = leftCannonFactory.party;
        PartyFactory rightCannonFactory = new PartyFactory(primaryEmitter);
        // 245 mirrors the left cannon's -65 across the vertical axis (180 - (-65) = 245), so the
        // two cannons aim symmetrically from opposite edges at the same height.
        rightCannonFactory.angle(245);
        rightCannonFactory.spread(40);
        rightCannonFactory.shapes(Arrays.asList(Shape.Square.INSTANCE, Shape.Circle.INSTANCE));
        rightCannonFactory.colors(Arrays.asList(0xFCE18A, 0xFF726D, 0xF4306D, 0xB48DEF, 0x339966));
        rightCannonFactory.speed(5f, 65f);
        rightCannonFactory.timeToLive(130L);
        rightCannonFactory.position(new Position.Relative(1.0, 0.8));
        rightCannon = rightCannonFactory.party;
        
        // Create sprays (upward angles)
        PartyFactory leftSprayFactory = new PartyFactory(secondaryEmitter);
        leftSprayFactory.angle(65);
        leftSprayFactory.spread(45);
        leftSprayFactory.shapes(Arrays.asList(Shape.Square.INSTANCE, Shape.Circle.INSTANCE));
        leftSprayFactory.colors(Arrays.asList(0xFCE18A, 0xFF726D, 0xF4306D, 0xB48DEF, 0x339966));
        leftSprayFactory.speed(3f, 55f);
        leftSprayFactory.timeToLive(130L);
        // The sprays start on the top edge, 10% in from the left here and at x 0.9 on the right.
        leftSprayFactory.position(new Position.Relative(0.1, 0.0));
        leftSpray = leftSprayFactory.party;
        PartyFactory rightSprayFactory = new PartyFactory(secondaryEmitter);
        // 115 mirrors the left spray's 65 the same way: 180 - 65 = 115.
        rightSprayFactory.angle(115);
        rightSprayFactory.spread(45);
        rightSprayFactory.shapes(Arrays.asList(Shape.Square.INSTANCE, Shape.Circle.INSTANCE));
        rightSprayFactory.colors(Arrays.asList(0xFCE18A, 0xFF726D, 0xF4306D, 0xB48DEF, 0x339966));
        rightSprayFactory.speed(3f, 55f);
        rightSprayFactory.timeToLive(130L);
        rightSprayFactory.position(new Position.Relative(0.9, 0.0));
        rightSpray = rightSprayFactory.party;
        
        // Center explosion
        PartyFactory centerExplosionFactory = new PartyFactory(primaryEmitter);
        // No angle is set, so the factory's default applies; with a 360 spread the burst goes out
        // in all directions from x 0.5, y 0.3.
        centerExplosionFactory.spread(360);
        centerExplosionFactory.shapes(Arrays.asList(Shape.Square.INSTANCE, Shape.Circle.INSTANCE));
        centerExplosionFactory.colors(Arrays.asList(0xFCE18A, 0xFF726D, 0xF4306D, 0xB48DEF, 0x339966));
        centerExplosionFactory.speed(0f, 30f);
        centerExplosionFactory.timeToLive(130L);
        centerExplosionFactory.position(new Position.Relative(0.5, 0.3));
        centerExplosion = centerExplosionFactory.party;
        
        // Regular fountains
        PartyFactory topFountainFactory = new PartyFactory(primaryEmitter);
        // The top and bottom fountains use opposite angles, 90 and 270, from the middle of the top
        // and bottom edges, each fanning over 100 degrees.
        topFountainFactory.angle(90);
        topFountainFactory.spread(100);
        topFountainFactory.shapes(Arrays.asList(Shape.Square.INSTANCE, Shape.Circle.INSTANCE));
        topFountainFactory.colors(Arrays.asList(0xFCE18A, 0xFF726D, 0xF4306D, 0xB48DEF, 0x339966));
        topFountainFactory.speed(3f, 55f);
        topFountainFactory.timeToLive(130L);
        topFountainFactory.position(new Position.Relative(0.5, 0.0));
        topFountain = topFountainFactory.party;
        PartyFactory bottomFountainFactory = new PartyFactory(primaryEmitter);
        bottomFountainFactory.angle(270);
        bottomFountainFactory.spread(100);
        bottomFountainFactory.shapes(Arrays.asList(Shape.Square.INSTANCE, Shape.Circle.INSTANCE));
        bottomFountainFactory.colors(Arrays.asList(0xFCE18A, 0xFF726D, 0xF4306D, 0xB48DEF, 0x339966));
        bottomFountainFactory.speed(3f, 55f);
        bottomFountainFactory.timeToLive(130L);
        bottomFountainFactory.position(new Position.Relative(0.5, 1.0));
        bottomFountain = bottomFountainFactory.party;
        PartyFactory leftWallFactory = new PartyFactory(primaryEmitter);
        // The walls also spread 360, so their angles of 0 and 180 barely matter; they sit at
        // mid-height on the left and right edges.
        leftWallFactory.angle(0);
        leftWallFactory.spread(360);
        leftWallFactory.shapes(Arrays.asList(Shape.Square.INSTANCE, Shape.Circle.INSTANCE));
        leftWallFactory.colors(Arrays.asList(0xFCE18A, 0xFF726D, 0xF4306D, 0xB48DEF, 0x339966));
        leftWallFactory.speed(3f, 55f);
        leftWallFactory.timeToLive(130L);
        leftWallFactory.position(new Position.Relative(0.00, 0.5));
        leftWall = leftWallFactory.party;
        PartyFactory rightWallFactory = new PartyFactory(primaryEmitter);
        rightWallFactory.angle(180);
        rightWallFactory.spread(360);
        rightWallFactory.shapes(Arrays.asList(Shape.Square.INSTANCE, Shape.Circle.INSTANCE));
        rightWallFactory.colors(Arrays.asList(0xFCE18A, 0xFF726D, 0xF4306D, 0xB48DEF, 0x339966));
        rightWallFactory.speed(3f, 55f);
        rightWallFactory.timeToLive(130L);
        rightWallFactory.position(new Position.Relative(1.0, 0.5));
        rightWall = rightWallFactory.party;
        
        random = new Random();
    }

    /**
     * Multiplier 2 starts the two cannons. Multiplier 3 starts those plus the explosion, both
     * fountains and both walls, seven parties in all. Any other value, including 0 or 1, fires
     * nothing.
     */
    public void fireConfetti(int bonusMultiplier) {
        if (bonusMultiplier == 2) {
            // Side cannons only
            confetti.start(leftCannon, rightCannon);
        } else if (bonusMultiplier == 3) {
            // Side cannons plus explosion, fountains and walls
            confetti.start(leftCannon, rightCannon, centerExplosion, topFountain, bottomFountain, leftWall, rightWall);
        }
    }

}
