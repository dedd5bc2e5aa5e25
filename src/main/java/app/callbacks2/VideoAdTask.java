/*
 * a Runnable that hands a listener Set and a VideoAd to one of four static e40 methods chosen by
 * kind: 0 goes to l, 1 to q, 2 to s and anything else to t. The Set is stored by reference, not
 * copied
 */
package app.callbacks2;

import com.yandex.mobile.ads.impl.e40;
import com.yandex.mobile.ads.video.playback.model.VideoAd;

import java.util.Set;

public final class VideoAdTask implements Runnable {

    public final int kind;

    public final Set listeners;

    public final VideoAd videoAd;

    public VideoAdTask(Set listeners, VideoAd videoAd, int kind) {
        this.kind = kind;
        this.listeners = listeners;
        this.videoAd = videoAd;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                e40.l(this.listeners, this.videoAd);
                break;
            }
            case 1: {
                e40.q(this.listeners, this.videoAd);
                break;
            }
            case 2: {
                e40.s(this.listeners, this.videoAd);
                break;
            }
            default: {
                e40.t(this.listeners, this.videoAd);
                break;
            }
        }
    }
}
