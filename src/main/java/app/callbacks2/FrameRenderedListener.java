/*
 * adapts the MediaCodec frame-rendered callback to two owner types. The constructor that is used
 * fixes kind: 0 for an ob_2 owner and 1 for a p51 owner. onFrameRendered then passes the owner,
 * the stored eb0.c_2 listener, the codec and both timestamps to that owner class's static a method
 */
package app.callbacks2;

import android.media.MediaCodec;

import com.yandex.mobile.ads.impl.eb0;
import com.yandex.mobile.ads.impl.ob_2;
import com.yandex.mobile.ads.impl.p51;

public final class FrameRenderedListener implements MediaCodec.OnFrameRenderedListener {

    public final eb0.c_2 frameListener;

    /**
     * typed as Object so that one field can serve both constructors; the switch casts it back
     * according to kind
     */
    public final Object owner;

    public final int kind;

    public FrameRenderedListener(ob_2 owner, eb0.c_2 frameListener) {
        this.kind = 0;
        this.owner = owner;
        this.frameListener = frameListener;
    }

    public FrameRenderedListener(p51 owner, eb0.c_2 frameListener) {
        this.kind = 1;
        this.owner = owner;
        this.frameListener = frameListener;
    }

    @Override
    public final void onFrameRendered(MediaCodec mediaCodec, long presentationTime, long renderTime) {

        switch (this.kind) {

            case 0: {
                ob_2.a((ob_2) this.owner, this.frameListener, mediaCodec, presentationTime, renderTime);
                break;
            }

            default: {
                p51.a((p51) this.owner, this.frameListener, mediaCodec, presentationTime, renderTime);
                break;
            }
        }
    }
}
