/*
 * Sends a fresh MediaState snapshot into the channel whenever one batch of player events includes
 * a metadata, playback-state or play-when-ready change.
 */
package com.solveren.mediaplayer

import androidx.media3.common.Player
import kotlinx.coroutines.channels.SendChannel

class MediaStateListener(
    private val channel: SendChannel<MediaState>
) : Player.Listener {
    override fun onEvents(
        player: Player,
        events: Player.Events
    ) {
        if (events.containsAny(
                Player.EVENT_MEDIA_METADATA_CHANGED,
                Player.EVENT_PLAYBACK_STATE_CHANGED,
                Player.EVENT_PLAY_WHEN_READY_CHANGED
            )
        ) {
            // trySend does not suspend, so the callback never waits on the collector.
            channel.trySend(player.mediaState())
        }
    }
}
