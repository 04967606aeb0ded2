/*
 * Gives static access to an Android PlaybackMetrics builder; each call constructs a new builder.
 */
package ai.dordevik.anurasdk.output.metrics;

import android.media.metrics.PlaybackMetrics;

public abstract class PlaybackMetricsFactory {
    /**
     * Returns a new builder.
     */
    public static PlaybackMetrics.Builder newPlaybackMetricsBuilder() {
        return new PlaybackMetrics.Builder();
    }
}
