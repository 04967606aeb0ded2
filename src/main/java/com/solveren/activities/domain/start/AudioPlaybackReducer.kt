package com.solveren.activities.domain.start

import com.solveren.activities.domain.ActivitiesAnalytics
import com.solveren.activities.domain.start.AudioPlayback.AudioPlaybackActions
import com.solveren.mediaplayer.AudioSource
import com.solveren.mediaplayer.CreateMediaItem
import com.solveren.mediaplayer.MediaPlayerRepository
import com.solveren.mediaplayer.MediaStateService
import com.solveren.mediaplayer.MediaTransportControlsService
import com.solveren.mediaplayer.isMediaPlayerComplete
import com.solveren.mediaplayer.prepareMedia
import com.solveren.program.curriculum.ContentId
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.effects.cancel
import com.solveren.tea.effects.cancellable
import com.solveren.tea.flows.effects.fireAndForget
import com.solveren.tea.flows.effects.single
import com.solveren.tea.flows.effects.subscribe
import com.solveren.tea.reducers.Reducer
import java.net.URI
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transformWhile

/**
 * Drives audio playback for an activity from the shared media player and reports player analytics.
 */
class AudioPlaybackReducer @Inject constructor(
  private val createMediaItem: CreateMediaItem,
  private val mediaPlayerRepository: MediaPlayerRepository,
  private val mediaPlayerService: MediaTransportControlsService,
  private val mediaStateService: MediaStateService,
  private val analytics: ActivitiesAnalytics
) : Reducer<AudioPlayback, AudioPlaybackActions> {

  override fun EffectBuilder<AudioPlaybackActions>.reduce(state: AudioPlayback, action: AudioPlaybackActions): AudioPlayback =
    when (action) {
      is AudioPlaybackActions.StartPlayback -> {
        // Preparing a media source for the first time can be time-consuming. Preparation of a media source obtains essential
        // information, such as its duration and media container (e.g. MP3, MP4) as well as starting to load data, if applicable.
        cancellable(AudioPlaybackActions.StartPlayback::class) {
          subscribe {
            val mediaItem = createMediaItem(action.uri, "", action.name, completeArticleWhenAudioCompletes = false, source = AudioSource.MoodActivity)
            val player = mediaPlayerRepository.player().first()
            player.prepareMedia(mediaItem, true)
            playbackUpdates(action.uri, action.name)
          }
        }

        // Also keyed, so restarting resets the 15-second timer rather than stacking a second one.
        cancellable(AudioPlaybackActions.ErrorWhileLoading::class) {
          single {
            // Cancel the player prepare if loading the player takes more than 15sec
            delay(15000)
            AudioPlaybackActions.ErrorWhileLoading
          }
        }

        fireAndForget { analytics.activityPracticePlayerStarted(state.toolDefinition, state.selectedActivity, state.option) }

        state
      }

      is AudioPlaybackActions.RestartPlayback -> {
        // Restarting goes through StartPlayback so preparation, timeout and analytics stay in one
        // place.
        single { AudioPlaybackActions.StartPlayback(action.uri, action.name) }

        state
      }

      is AudioPlaybackActions.ProgressUpdate -> {
        // Any progress update proves loading worked, so the pending 15-second error timer is
        // dropped.
        cancel(AudioPlaybackActions.ErrorWhileLoading::class)

        state.update(action.playback)
      }

      AudioPlaybackActions.PlayPause -> {
        val playback = state.playback
        if (playback != null && playback.isStopped()) {
          // The mediaItem has completed transmission and the user wants to restart it.
          // We "reload" the playback rather than play the current mediaItem which is not set to play
          single { AudioPlaybackActions.StartPlayback(playback.uri, playback.name) }
        } else {
          fireAndForget {
            mediaPlayerService.playOrPause()

            // This reads the state captured before the toggle: if it was playing, the toggle
            // paused it.
            if (state.playback?.isPlaying() == true) {
              analytics.activityPracticePlayerPause(state.toolDefinition, state.selectedActivity, state.option)
            } else {
              analytics.activityPracticePlayerPlay(state.toolDefinition, state.selectedActivity, state.option)
            }
          }
        }

        state
      }

      // Occurs at the end of a player transmission through the MediaItem being played
      AudioPlaybackActions.Complete ->
        state

      is AudioPlaybackActions.SeekTo -> {
        fireAndForget {
          mediaPlayerService.seekTo(action.value)

          analytics.activityPracticePlayerScrubbed(state.toolDefinition, state.selectedActivity, state.option, action.value)
        }

        state
      }

      is AudioPlaybackActions.ErrorWhileLoading -> {
        // On timeout the prepare subscription is cancelled and playback cleared, so late updates
        // cannot revive the state.
        cancel(AudioPlaybackActions.StartPlayback::class)
        state.update(null)
      }
    }

  // Updates state based upon MediaStateService. Only fire (complete) once per player/transmission lifecycle.
  private fun playbackUpdates(uri: URI, name: String): Flow<AudioPlaybackActions> = mediaStateService
    .get()
    .distinctUntilChanged()
    .filter {
      // Only updates for this item's URI pass, so a different item playing on the shared player
      // never changes this state.
      it.audioUri == uri
    }
    .transformWhile {
      // Completion emits Complete and then stops the flow, so no progress update follows it and
      // the subscription ends for this item.
      if (isMediaPlayerComplete(it.positionMillis, it.durationMillis)) {
        emit(AudioPlaybackActions.Complete)

        return@transformWhile false
      } else {
        emit(
          AudioPlaybackActions.ProgressUpdate(
            Playback(
              duration = it.durationMillis,
              position = it.positionMillis,
              state = it.playbackState,
              uri = uri,
              name = name
            )
          )
        )

        return@transformWhile true
      }
    }
}
