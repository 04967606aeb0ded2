/*
 * Reports rewind and fast-forward interactions to the internal analytics client as
 * AudioInteraction events. Each event carries the content id, the playback position in whole
 * seconds, the progress value and the audio source mapped to its proto form. The two methods
 * differ only in the interaction kind they send.
 */
package com.solveren.mediaplayer

import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.audio.AudioInteractionProto

import javax.inject.Inject

import kotlin.time.Duration

class AudioInteractionAnalytics @Inject constructor(
  private val analyticsClient: InternalAnalyticsClient,
) {
  /**
   * The position is cut down to whole seconds, so 9.8 seconds is reported as 9; the source may be
   * null and is still passed to the proto mapping.
   */
  fun audioRewind(
    contentId: String,
    currentTime: Duration,
    progress: Float,
    source: AudioSource?,
  ) {
    analyticsClient.track(
      event = AppEventProto.EventType.AudioInteraction(
        AudioInteractionProto(
          AudioInteractionProto.AudioInteraction.REWIND_10,
          contentId,
          currentTime.inWholeSeconds,
          progress,
          source.toAudioSourceProto()
        )
      )
    )
  }

  /**
   * Sends the same payload as audioRewind, with FORWARD_10 as the interaction kind.
   */
  fun audioFastForward(
    contentId: String,
    currentTime: Duration,
    progress: Float,
    source: AudioSource?,
  ) {
    analyticsClient.track(
      event = AppEventProto.EventType.AudioInteraction(
        AudioInteractionProto(
          AudioInteractionProto.AudioInteraction.FORWARD_10,
          contentId,
          currentTime.inWholeSeconds,
          progress,
          source.toAudioSourceProto()
        )
      )
    )
  }
}
