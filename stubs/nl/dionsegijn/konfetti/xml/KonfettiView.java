// Stand-in for Konfetti's KonfettiView: keeps the parties it is given and draws them as flying squares and circles.
package nl.dionsegijn.konfetti.xml;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import nl.dionsegijn.konfetti.core.Party;
import nl.dionsegijn.konfetti.core.Position;
import nl.dionsegijn.konfetti.core.models.Shape;

public class KonfettiView extends View {
    public static final int PIECES = 30;

    public final List<Party> parties = new ArrayList<>();
    public long startTime;
    public final Paint paint = new Paint();

    public KonfettiView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Unlike Konfetti, which emits particles over time at random angles and speeds within each
     * party's ranges, this stub draws a fixed 30 pieces per party. The pieces are evenly spread,
     * move in straight lines, and are all timed from the last start call.
     */
    public void start(Party... newParties) {
        parties.addAll(Arrays.asList(newParties));
        startTime = SystemClock.uptimeMillis();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        long elapsed = SystemClock.uptimeMillis() - startTime;
        boolean alive = false;
        for (Party party : parties) {
            long life = party.emitterConfig.emitter.timeUnit.toMillis(party.emitterConfig.emitter.duration) + party.timeToLive;
            if (elapsed > life) {
                continue;
            }
            alive = true;
            Position.Relative origin = (Position.Relative) party.position;
            float frames = elapsed / 16f;
            for (int i = 0; i < PIECES; i++) {
                float share = i / (float) (PIECES - 1);
                double angle = Math.toRadians(party.angle + party.spread * (share - 0.5));
                float speed = party.minSpeed + (party.maxSpeed - party.minSpeed) * ((i * 7 % PIECES) / (float) PIECES);
                float x = (float) (origin.x * getWidth() + Math.cos(angle) * speed * frames);
                float y = (float) (origin.y * getHeight() + Math.sin(angle) * speed * frames);
                paint.setColor(0xFF000000 | party.colors.get(i % party.colors.size()));
                if (party.shapes.get(i % party.shapes.size()) instanceof Shape.Circle) {
                    canvas.drawCircle(x, y, 8, paint);
                } else {
                    canvas.drawRect(x - 8, y - 8, x + 8, y + 8, paint);
                }
            }
        }
        if (alive) {
            postInvalidateOnAnimation();
        } else {
            parties.clear();
        }
    }
}
