package ai.dordevik.anurasdk.output.metrics;

import android.media.metrics.PlaybackStateEvent;

/**
 * A factory that returns a new Builder.
 */
public abstract class PlaybackStateEventFactory {

  /** Returns a new {@link PlaybackStateEvent.Builder} instance. */
  public static PlaybackStateEvent.Builder newPlaybackStateEventBuilder() {
    return new PlaybackStateEvent.Builder();
  }
}
