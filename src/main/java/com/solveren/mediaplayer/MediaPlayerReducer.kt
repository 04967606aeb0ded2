/*
 * Turns media player actions into new states and launches side effects through the EffectBuilder
 * receiver. Play/pause, stop and seek requests leave the state unchanged and only launch effects
 * against the transport service or the launcher. Seeks also report analytics when the state is
 * Active. A completed playback schedules a later Deactivate action, which resets the state to
 * Inactive.
 */
package com.solveren.mediaplayer

import androidx.media3.common.MediaItem
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.fireAndForget
import com.solveren.tea.flows.effects.single
import com.solveren.tea.reducers.Reducer
import com.solveren.util.coroutines.Main
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds

class MediaPlayerReducer @Inject constructor(
    private val mediaPlayerService: MediaTransportControlsService,
    private val mediaPlayerLauncher: MediaPlayerLauncher,
    private val audioInteractionAnalytics: AudioInteractionAnalytics,
    @Main private val mainDispatcher: CoroutineDispatcher
) : Reducer<State, Action> {

    override fun EffectBuilder<Action>.reduce(state: State, action: Action): State {
        return when (action) {
            is Action.MediaStateChanged -> {
                // mediaStateChanged computes the next state, and also lets the completion check
                // inspect that new state while still returning it.
                state.mediaStateChanged(action.mediaState).also { newState ->
                    if (newState is State.Complete) {
                        // On completion, Deactivate is produced after a 3000 ms pause, or at once
                        // when dismissWithoutDelay is set, so the finished state stays visible
                        // briefly before the reset.
                        single {
                            if (!newState.dismissWithoutDelay) {
                                delay(3000)
                            }
                            Action.Deactivate
                        }
                    }
                }
            }
            is Action.ErrorOccurred -> state
            is Action.PlayPauseRequested -> {
                fireAndForget {
                    mediaPlayerService.playOrPause()
                }
                state
            }
            is Action.StopRequested -> {
                fireAndForget {
                    mediaPlayerLauncher.stopPlayback()
                }
                state
            }
            is Action.SeekForwardRequested -> {
                fireAndForget {
                    // This checks the state captured when the action was reduced. Analytics is
                    // skipped unless that state is Active, while the seek effect below runs either
                    // way.
                    if (state is State.Active) {
                        audioInteractionAnalytics.audioFastForward(
                            contentId = state.id,
                            currentTime = state.positionMillis.milliseconds,
                            progress = state.progress(),
                            source = this@MediaPlayerReducer.currentMediaItem()
                                ?.audioSource()
                        )
                    }
                }
                fireAndForget {
                    mediaPlayerService.seekRelative(10000L)
                }
                state
            }
            is Action.SeekBackRequested -> {
                fireAndForget {
                    if (state is State.Active) {
                        audioInteractionAnalytics.audioRewind(
                            contentId = state.id,
                            currentTime = state.positionMillis.milliseconds,
                            progress = state.progress(),
                            source = this@MediaPlayerReducer.currentMediaItem()
                                ?.audioSource()
                        )
                    }
                }
                fireAndForget {
                    // This is the same magnitude as the forward seek, negated to move back.
                    mediaPlayerService.seekRelative(-10000L)
                }
                state
            }
            is Action.ControlEventComplete -> {
                (state as? State.Active)?.copy(requestedControlEvent = null)
                    ?: state
            }
            is Action.Deactivate -> State.Inactive
        }
    }

    /**
     * Returns null when the player has no current item. After the suspending player() call, the
     * item is read on the main dispatcher, since Media3 players must be accessed from their
     * application thread.
     */
    private suspend fun currentMediaItem(): MediaItem? {
        return mediaPlayerLauncher.player().let { player ->
            withContext(mainDispatcher) {
                player.currentMediaItem
            }
        }
    }
}
