/*
 * static wrappers over a j71 target. write passes a track index and an mp0 sample to b. read
 * passes a buffer, a length and a flag to a and returns the int it gets back
 */
package app.callbacks2;

import com.yandex.mobile.ads.impl.im;
import com.yandex.mobile.ads.impl.j71;
import com.yandex.mobile.ads.impl.mp0;

import java.io.IOException;

public final class SampleIo {

    public static void write(j71 target, int trackIndex, mp0 sample) {
        target.b(trackIndex, sample);
    }

    /**
     * any IOException thrown by target.a reaches the caller unchanged
     */
    public static int read(j71 target, im buffer, int length, boolean flag) throws IOException {
        return target.a(buffer, length, flag);
    }
}
