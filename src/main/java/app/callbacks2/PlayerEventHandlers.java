/*
 * groups static player-event handlers. Each takes a dr0.b_2 event time first and then the changed
 * values for audio setup, playback state, position jumps, timeline, tracks, text cues, video
 * frames or volume. Every method has an empty body, so a call in any order or from any thread has
 * no effect and returns nothing. Several carry @Deprecated and sit beside handlers with similar
 * names
 */
package app.callbacks2;

import com.yandex.mobile.ads.exo.metadata.Metadata;
import com.yandex.mobile.ads.impl.bc0;
import com.yandex.mobile.ads.impl.cm;
import com.yandex.mobile.ads.impl.dp;
import com.yandex.mobile.ads.impl.dr0;
import com.yandex.mobile.ads.impl.e81;
import com.yandex.mobile.ads.impl.ec0;
import com.yandex.mobile.ads.impl.ns;
import com.yandex.mobile.ads.impl.wf1;
import com.yandex.mobile.ads.impl.zq0;

import java.util.List;

/**
 * the class holds no state, so nothing needs to be created or set up before these are called
 */
public final class PlayerEventHandlers {

    public static void onAudioAttributesChanged(dr0.b_2 eventTime, cm attributes) {}
    public static void onAudioDecoderInitialized(dr0.b_2 eventTime, ns decoderCounters) {}
    public static void onAudioInputFormatChanged(dr0.b_2 eventTime, ns format) {}
    public static void onAudioSessionChanged(dr0.b_2 eventTime, dp sessionId) {}
    public static void onAvailableCommandsChanged(dr0.b_2 eventTime, dr0.a_2 availableCommands) {}
    @Deprecated
    public static void onCuesLegacy(dr0.b_2 eventTime, List cues) {}
    public static void onIsLoadingChanged(dr0.b_2 eventTime, boolean isLoading) {}
    public static void onLoadingChanged(dr0.b_2 eventTime, boolean isLoading) {}
    public static void onMetadataReceived(dr0.b_2 eventTime, Metadata metadata) {}
    /**
     * receives playWhenReady and playbackState together. onPlayWhenReadyChanged pairs
     * playWhenReady with a reason, and onPlayerStateChanged takes the state alone
     */
    public static void onPlaybackStateChanged(dr0.b_2 eventTime, boolean playWhenReady, int playbackState) {}
    public static void onPlaybackStarted(dr0.b_2 eventTime) {}
    public static void onPlaybackSuppressionReasonChanged(dr0.b_2 eventTime, int reason) {}
    @Deprecated
    public static void onPlayerErrorLegacy(dr0.b_2 eventTime) {}
    public static void onPlayerStateChanged(dr0.b_2 eventTime, int playbackState) {}
    @Deprecated
    public static void onPlayerStateChangedLegacy(dr0.b_2 eventTime, boolean playWhenReady, int playbackState) {}
    public static void onPlayWhenReadyChanged(dr0.b_2 eventTime, boolean playWhenReady, int reason) {}
    /**
     * receives both the previous and the new position as dr0.c_2 values, plus an int reason code
     */
    public static void onPositionDiscontinuity(dr0.b_2 eventTime, dr0.c_2 oldPosition, dr0.c_2 newPosition, int reason) {}
    public static void onRenderedFirstFrame(dr0.b_2 eventTime) {}
    public static void onRepeatModeChanged(dr0.b_2 eventTime, int repeatMode) {}
    @Deprecated
    public static void onSeekProcessedLegacy(dr0.b_2 eventTime) {}
    public static void onSkipSilenceChanged(dr0.b_2 eventTime, boolean skipSilence) {}
    public static void onTextCues(dr0.b_2 eventTime, wf1 cues) {}
    /**
     * the int reason arrives alongside the bc0 timeline
     */
    public static void onTimelineChanged(dr0.b_2 eventTime, bc0 timeline, int reason) {}
    public static void onTracksChanged(dr0.b_2 eventTime, e81 tracks) {}
    public static void onVideoDecoderInitialized(dr0.b_2 eventTime, ec0 decoderCounters) {}
    public static void onVideoFrameRendered(dr0.b_2 eventTime, zq0 frame) {}
    /**
     * width and height arrive as two separate ints
     */
    public static void onVideoSizeChanged(dr0.b_2 eventTime, int width, int height) {}
    public static void onVolumeChanged(dr0.b_2 eventTime, float volume) {}
}
