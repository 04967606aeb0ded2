package com.solveren.move.workoutvideo.details

import androidx.media3.common.Player
import com.solveren.system.Clock
import com.solveren.util.coroutines.Main
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.scan

class GetVideoPlayDurationImpl @Inject constructor(
    private val clock: Clock,
    @Main private val mainDispatcher: CoroutineDispatcher,
) : GetVideoPlayDuration {
    /**
     * Returns the current PlayEvent.
     */
    private fun Player.currentEvent() = PlayEvent(isPlaying, clock.now())

    /**
     * The initial event is read when this is called, not when the flow is collected. Because apply
     * returns its receiver, every emission is the same mutated timeline instance.
     */
    override fun invoke(player: Player): Flow<PlayTimeline> {
        // create a flow that listens to player is playing events
        return callbackFlow {
            val listener = object : Player.Listener {
                // map the events into PlayEvents
                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    // Callbacks cannot suspend, so trySend drops the event if the channel buffer
                    // is full.
                    trySend(PlayEvent(isPlaying, clock.now()))
                }
            }
            player.addListener(listener)
            // The listener is removed when collection ends or is cancelled.
            awaitClose { player.removeListener(listener) }
        }
            // scan over the events to calculate the total play duration
            .scan(
                // start from the player's current state
                initial = PlayTimeline.initial(player.currentEvent()),
                // accumulate times from each event
                operation = { timeline, event -> timeline.apply { onEvent(event) } }
            )
            .flowOn(mainDispatcher)
    }
}
