/*
 * Listens to Player event batches, picks at most one analytics event per batch (play, pause or
 * complete), and sends it as a proto through InternalAnalyticsClient. onEvents chooses the
 * EventType from the batch, then trackEvent reads the current item's id, position, progress and
 * audio source from the player and builds the matching proto.
 */
package com.solveren.mediaplayer

import androidx.media3.common.C
import androidx.media3.common.Player
import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.audio.AudioCompleteProto
import com.solveren.contracts.android.events.app.audio.AudioPauseProto
import com.solveren.contracts.android.events.app.audio.AudioPlayProto
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Truncates contentPosition in milliseconds to whole seconds, so 2500 ms gives 2.
 */
private fun Player.audioTimeSeconds(): Long = contentPosition.toDuration(DurationUnit.MILLISECONDS).inWholeSeconds

// Returns how far through the current item the user is, or 0 when the duration is unknown
private fun Player.progress(): Float {
    // C.TIME_UNSET marks an unknown duration; turning it into null makes progress 0 instead of
    // dividing by that value. Example: 30000 ms into a 120000 ms item gives 0.25.
    val duration = contentDuration.takeUnless { it == C.TIME_UNSET }
    return duration?.let { contentPosition / it.toFloat() } ?: 0.0f
}

public class MediaPlayerAnalytics @Inject constructor(
    private val client: InternalAnalyticsClient,
) : Player.Listener {
    // These events are dispatched from ExoPlayer. We map to EventTypes for track().
    private fun trackEvent(player: Player, eventType: EventType) {
        // A batch with no current item is dropped without tracking anything.
        val mediaItem = player.currentMediaItem ?: return
        val contentId = mediaItem.mediaId
        val audioTimeSeconds = player.audioTimeSeconds()
        val progress = player.progress()
        val audioSource = mediaItem.audioSource().toAudioSourceProto()

        val eventProto = when (eventType) {
            EventType.AudioPlay -> AppEventProto.EventType.AudioPlay(
                AudioPlayProto(
                    contentId = contentId,
                    audioTime = audioTimeSeconds,
                    progress = progress,
                    source = audioSource,
                )
            )
            EventType.AudioPause -> AppEventProto.EventType.AudioPause(
                AudioPauseProto(
                    contentId = contentId,
                    audioTime = audioTimeSeconds,
                    progress = progress,
                    source = audioSource,
                )
            )
            // Completion sends only the id and source, with no audio time or progress.
            EventType.AudioComplete -> AppEventProto.EventType.AudioComplete(
                AudioCompleteProto(
                    contentId = contentId,
                    source = audioSource,
                )
            )
        }

        client.track(eventProto)
    }

    override fun onEvents(player: Player, events: Player.Events) {
        // Conditions are checked in order, so a transition while playWhenReady is set wins over a
        // play/pause change or an ended state in the same batch, and a play/pause change wins over
        // an ended state.
        val type = when {
            // A new item was loaded and is going to play.
            events.contains(Player.EVENT_MEDIA_ITEM_TRANSITION) && player.playWhenReady -> EventType.AudioPlay
            // Called when play/pause is toggled.
            events.contains(Player.EVENT_PLAY_WHEN_READY_CHANGED) -> when {
                player.playWhenReady -> EventType.AudioPlay
                else -> EventType.AudioPause
            }
            // Playback reached the end.
            events.contains(Player.EVENT_PLAYBACK_STATE_CHANGED) && player.playbackState == Player.STATE_ENDED -> EventType.AudioComplete

            else -> null
        }

        // A batch that matches no condition sends nothing.
        type?.let { trackEvent(player = player, eventType = type) }
    }
}
