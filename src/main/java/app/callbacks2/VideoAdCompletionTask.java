/*
 * a Runnable that hands a listener Set and a VideoAd to one of five static e40 methods chosen by
 * kind: 0 goes to p, 1 to n, 2 to o, 3 to j and anything else to r. The Set is stored by
 * reference, so changes the caller makes before run executes are seen by the e40 call
 */
package app.callbacks2;

import com.yandex.mobile.ads.impl.e40;
import com.yandex.mobile.ads.video.playback.model.VideoAd;

import java.util.Set;

public final class VideoAdCompletionTask implements Runnable {

    public final int kind;

    public final Set listeners;

    public final VideoAd videoAd;

    public VideoAdCompletionTask(Set listeners, VideoAd videoAd, int kind) {
        this.kind = kind;
        this.listeners = listeners;
        this.videoAd = videoAd;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                e40.p(this.listeners, this.videoAd);
                break;
            }
            case 1: {
                e40.n(this.listeners, this.videoAd);
                break;
            }
            case 2: {
                e40.o(this.listeners, this.videoAd);
                break;
            }
            case 3: {
                e40.j(this.listeners, this.videoAd);
                break;
            }
            default: {
                e40.r(this.listeners, this.videoAd);
                break;
            }
        }
    }
}
