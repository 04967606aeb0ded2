/*
 * Runs an audio-playback screen as a reducer: each Action returns a new State and may queue
 * effects that later dispatch more Actions. Prepare builds a media item, takes the shared player,
 * prepares it on the main dispatcher and subscribes to listener callbacks that report the first
 * ready state and play/pause changes. PlaybackReady switches state to Playback and starts a
 * polling loop that emits position updates until completion, which triggers navigation. Seek
 * buttons and dragging all funnel into SeekTo, which stops polling, seeks and restarts it. The
 * player field is assigned inside Prepare's effect and read by the handlers that seek, toggle or
 * poll.
 */
package com.solveren.articles.listen.tea

import androidx.media3.common.Player
import com.solveren.articles.util.times
import com.solveren.mediaplayer.AudioSource
import com.solveren.mediaplayer.CreateMediaItem
import com.solveren.mediaplayer.MediaPlayerRepository
import com.solveren.mediaplayer.isMediaPlayerComplete
import com.solveren.mediaplayer.prepareMedia
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.effects.cancel
import com.solveren.tea.effects.cancellable
import com.solveren.tea.flows.effects.fireAndForget
import com.solveren.tea.flows.effects.single
import com.solveren.tea.flows.effects.subscribe
import com.solveren.tea.reducers.Reducer
import com.solveren.util.coroutines.Main
import javax.inject.Inject
import kotlin.ranges.coerceIn
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class ScreenReducer
@Inject
constructor(
    private val createMediaItem: CreateMediaItem,
    private val playerRepo: MediaPlayerRepository,
    @Main private val mainDispatcher: CoroutineDispatcher,
) : Reducer<State, Action> {
    companion object {
        /**
         * One step size for both directions; the back button negates it.
         */
        private val SEEK_DURATION = 10.seconds
        /**
         * Polling interval, also used as the wait before the first poll.
         */
        private val TRACK_POSITION_DELAY = 250.milliseconds
    }

    // Assigned only inside Prepare's subscription; reading it earlier throws
    // UninitializedPropertyAccessException.
    private lateinit var player: Player

    // Navigate stores navIntent in state and Navigated resets it to null.
    override fun EffectBuilder<Action>.reduce(state: State, action: Action): State = when (action) {
        is Action.Prepare -> handlePrepare(state)
        is Action.PlaybackReady -> handlePlaybackReady(state, action)
        is Action.PositionUpdate -> handlePositionUpdate(state, action)
        is Action.IsPlayingUpdate -> handleIsPlayingUpdate(state, action)
        Action.TrackPosition -> handleTrackPosition(state)
        Action.SeekForwardClicked -> handleSeekForwardClicked(state)
        Action.SeekBackClicked -> handleSeekBackClicked(state)
        is Action.SeekOffset -> handleSeekOffset(state, action)
        is Action.DraggedSeek -> handleDraggedSeek(state, action)
        is Action.SeekTo -> handleSeekTo(state, action)
        is Action.TogglePlayer -> handleTogglePlayer(state)
        is Action.PlaybackCompleted -> handlePlaybackCompleted(state)
        is Action.Navigated -> state.copy(navIntent = null)
        is Action.Navigate -> state.copy(navIntent = action.navIntent)
    }

    private fun EffectBuilder<Action>.handleDraggedSeek(
        state: State,
        action: Action.DraggedSeek
    ): State {
        // Handlers that need Playback throw while state is still Preparing, i.e. before
        // PlaybackReady has arrived.
        val playback = state.playback as? PlaybackState.Playback ?: throw IllegalStateException("Can't handle DraggedSeek")

        single {
            // Scales the duration by the drag fraction, e.g. 200 s with percentProgress 0.25 gives
            // 50 s, then reuses SeekTo.
            val offset = playback.duration * action.percentProgress

            Action.SeekTo(offset)
        }

        return state
    }

    private fun handleIsPlayingUpdate(
        state: State,
        action: Action.IsPlayingUpdate
    ): State {
        val playback =
            state.playback as? PlaybackState.Playback ?: throw IllegalStateException("Can't handle IsPlayingUpdate")

        // Only isPlaying changes; position and duration are kept.
        return state.copy(playback = playback.copy(isPlaying = action.isPlaying))
    }

    private fun EffectBuilder<Action>.handlePlaybackCompleted(state: State): State {
        single {
            // Uses the date from the state at the time PlaybackCompleted was reduced.
            Action.Navigate(NavigationIntent.ArticleTaskList(state.date))
        }

        return state
    }

    private fun EffectBuilder<Action>.handlePlaybackReady(
        state: State,
        action: Action.PlaybackReady
    ): State {
        // Starts position polling; isPlaying stays false until the listener reports
        // IsPlayingUpdate.
        single { Action.TrackPosition }

        return state.copy(
            playback = PlaybackState.Playback(
                position = 0.milliseconds,
                duration = action.duration,
                isPlaying = false,
            )
        )
    }

    private fun handlePositionUpdate(
        state: State,
        action: Action.PositionUpdate
    ): State {
        val playback =
            state.playback as? PlaybackState.Playback ?: throw IllegalStateException("Can't handle PositionUpdate")

        return state.copy(playback = playback.copy(position = action.position))
    }

    private fun EffectBuilder<Action>.handlePrepare(state: State): State {
        // The effect is keyed by the Prepare class, the same kind of key that cancel() receives in
        // handleSeekTo.
        cancellable(Action.Prepare::class.java) {
            subscribe {
                val item = createMediaItem(
                    uri = state.audioResource.url,
                    contentId = state.id.value,
                    contentTitle = state.title,
                    completeArticleWhenAudioCompletes = true,
                    source = AudioSource.LessonsModal
                )

                // Takes the first player the repository flow emits, suspending until one is
                // available.
                player = playerRepo.player().first()

                // Preparation is launched in a fresh scope on the main dispatcher and not awaited;
                // readiness arrives later through the listener.
                CoroutineScope(mainDispatcher).launch { player.prepareMedia(item) }

                // The subscription's actions come from the listener flow, so PlaybackReady and
                // IsPlayingUpdate are dispatched from here.
                playerUpdates()
            }
        }

        // Stays Preparing until the listener's first READY state produces PlaybackReady.
        return state.copy(playback = PlaybackState.Preparing)
    }

    private fun EffectBuilder<Action>.handleSeekBackClicked(state: State): State {
        single { Action.SeekOffset(-SEEK_DURATION) }

        return state
    }

    private fun EffectBuilder<Action>.handleSeekForwardClicked(state: State): State {
        single { Action.SeekOffset(SEEK_DURATION) }

        return state
    }

    private fun EffectBuilder<Action>.handleSeekOffset(
        state: State,
        action: Action.SeekOffset
    ): State {
        val playback =
            state.playback as? PlaybackState.Playback ?: throw IllegalStateException("Can't handle SeekOffset")

        single {
            val offset = action.offset

            // Clamps to the track, e.g. at 5 s a back seek gives 0 s, and at 195 s of 200 s a
            // forward seek gives 200 s.
            val newPosition =
                (playback.position + offset).coerceIn(0.seconds..playback.duration)

            Action.SeekTo(position = newPosition)
        }

        return state
    }

    private fun EffectBuilder<Action>.handleSeekTo(
        state: State,
        action: Action.SeekTo
    ): State {
        val playback = state.playback as? PlaybackState.Playback ?: throw IllegalStateException("Can't handle SeekTo")

        // Stops the running poll loop so it cannot emit a position from before the seek; the
        // TrackPosition returned below starts a new one.
        cancel(Action.TrackPosition::class.java)
        single {
            CoroutineScope(mainDispatcher).launch {
                // The seek is launched without waiting; the new loop's initial delay runs after
                // TrackPosition is returned.
                player.seekTo(action.position.inWholeMilliseconds)
            }
            Action.TrackPosition
        }

        // Position is updated immediately, before the next poll reads the player.
        return state.copy(
            playback = playback.copy(position = action.position),
        )
    }

    private fun EffectBuilder<Action>.handleTogglePlayer(state: State): State {
        fireAndForget {
            CoroutineScope(mainDispatcher).launch {
                // Decides from the player's live isPlaying, not from state; state is left
                // unchanged and the listener reports the result.
                if (player.isPlaying) {
                    player.pause()
                } else {
                    player.play()
                }
            }
        }

        return state
    }

    private fun EffectBuilder<Action>.handleTrackPosition(state: State): State {
        // Captured once, so the duration used for the completion check stays fixed for the life of
        // this loop.
        val playback = state.playback as? PlaybackState.Playback ?: throw IllegalStateException("Can't handle TrackPosition")

        cancellable(Action.TrackPosition::class.java) {
            subscribe {
                flow<Action> {
                    // First read waits one interval, giving a preceding seek time to be launched.
                    delay(TRACK_POSITION_DELAY.inWholeMilliseconds)

                    while (true) {
                        val position = player.currentPosition.milliseconds

                        // Completion is decided by isMediaPlayerComplete from position and
                        // duration in milliseconds; on completion the loop ends after
                        // PlaybackCompleted.
                        if (isMediaPlayerComplete(position.inWholeMilliseconds,
                                playback.duration.inWholeMilliseconds
                            )
                        ) {
                            emit(Action.PlaybackCompleted)
                            break
                        } else {
                            emit(Action.PositionUpdate(position))
                        }

                        // Stop polling once the player has run past the known duration
                        if (position > (state.playback as PlaybackState.Playback).duration) break

                        delay(TRACK_POSITION_DELAY.inWholeMilliseconds)
                    }
                }.flowOn(mainDispatcher)
            }
        }

        return state
    }

    // Bridges listener callbacks into a flow; the listener lives only while the flow is collected.
    private fun playerUpdates(): Flow<Action> = callbackFlow {
        val listener = object : Player.Listener {
            // Per listener, so each Prepare subscription reports readiness at most once.
            var sentInitialReady = false

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                trySend(Action.IsPlayingUpdate(isPlaying))
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                // Report readiness only for the first time the player becomes ready
                if (playbackState == Player.STATE_READY && !sentInitialReady) {
                    sentInitialReady = true


                    // Duration is read from the player at the moment it first becomes ready.
                    trySend(Action.PlaybackReady(duration = player.duration.milliseconds))
                }
            }
        }

        player.addListener(listener)
        // Keeps the flow open until its collector is cancelled, then detaches the listener.
        awaitClose {
            player.removeListener(listener)
        }
    }.flowOn(mainDispatcher)
}
