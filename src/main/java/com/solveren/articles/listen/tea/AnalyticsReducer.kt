/*
 * Sends analytics for the audio modal and never changes state: each action returns the incoming
 * state as it is. Opening (Prepare) and closing (Close navigation) are reported at once inside
 * reduce. Seek forward and back clicks are reported from a fire-and-forget effect. That effect
 * reads the player's current media item to attach its audio source, along with position and
 * progress worked out from the state.
 */
package com.solveren.articles.listen.tea

import androidx.media3.common.MediaItem
import com.solveren.articles.ArticlesAnalytics
import com.solveren.mediaplayer.AudioInteractionAnalytics
import com.solveren.mediaplayer.MediaPlayerRepository
import com.solveren.mediaplayer.audioSource
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.fireAndForget
import com.solveren.util.coroutines.Main
import javax.inject.Inject
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class AnalyticsReducer @Inject constructor(
    private val analytics: ArticlesAnalytics,
    private val audioInteractionAnalytics: AudioInteractionAnalytics,
    private val playerRepo: MediaPlayerRepository,
    @Main private val mainDispatcher: CoroutineDispatcher,
) : com.solveren.tea.reducers.Reducer<State, Action> {
    /**
     * The state is returned unchanged for every action, so this reducer only adds side effects.
     */
    override fun EffectBuilder<Action>.reduce(state: State, action: Action): State {
        when (action) {
            is Action.Prepare -> analytics.audioModalOpened()
            is Action.Navigate -> when (action.navIntent) {
                is NavigationIntent.Close -> analytics.audioModalClosed()
                else -> {}
            }
            is Action.SeekForwardClicked -> fireAndForget {
                // The event is sent inside an effect because looking up the media item suspends.
                // The state it reports is the one passed to this reduce call.
                audioInteractionAnalytics.audioFastForward(
                    state.id.value,
                    currentTime = state.currentTime(),
                    progress = state.progress(),
                    source = currentMediaItem()?.audioSource(),
                )
            }
            is Action.SeekBackClicked -> fireAndForget {
                audioInteractionAnalytics.audioRewind(
                    state.id.value,
                    currentTime = state.currentTime(),
                    progress = state.progress(),
                    source = currentMediaItem()?.audioSource(),
                )
            }
            else -> {}
        }

        return state
    }

    // The player must be queried on the main thread.
    private suspend fun currentMediaItem(): MediaItem? {
        // This suspends until the repository's flow emits a player, then uses only the first one.
        val player = playerRepo.player().first()
        return withContext(mainDispatcher) {
            player.currentMediaItem
        }
    }
}

private fun State.currentTime(): Duration = when (playback) {
    is PlaybackState.Playback -> playback.position
    // While preparing, both the current time and the progress are reported as zero.
    PlaybackState.Preparing -> Duration.ZERO
}

private fun State.progress(): Float = when (playback) {
    is PlaybackState.Playback -> playback.position.inWholeMilliseconds / playback.duration.inWholeMilliseconds.toFloat()
    PlaybackState.Preparing -> 0F
}
