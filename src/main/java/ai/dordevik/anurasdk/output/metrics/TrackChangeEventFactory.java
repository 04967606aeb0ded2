package ai.dordevik.anurasdk.output.metrics;

import android.media.metrics.TrackChangeEvent;

/**
 * A factory that returns a new Builder.
 */
public abstract class TrackChangeEventFactory {
    /**
     * Returns a new builder.
     */
    public static TrackChangeEvent.Builder newTrackChangeEventBuilder(int id) {
        return new TrackChangeEvent.Builder(id);
    }
}
