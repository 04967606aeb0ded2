/*
 * Gives static access to an Android PlaybackErrorEvent builder; each call constructs a new,
 * separate builder.
 */
package ai.dordevik.anurasdk.output.metrics;

import android.media.metrics.PlaybackErrorEvent;

public abstract class PlaybackErrorEventFactory {
    /**
     * Returns a new builder.
     */
    public static PlaybackErrorEvent.Builder newPlaybackErrorEventBuilder() {
        return new PlaybackErrorEvent.Builder();
    }
}
