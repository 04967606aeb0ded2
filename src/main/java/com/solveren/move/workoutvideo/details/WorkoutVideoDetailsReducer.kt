package com.solveren.move.workoutvideo.details

import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import com.solveren.coroutines.logEvents
import com.solveren.fitnessworkouts.data.WorkoutIntensity
import com.solveren.fitnessworkouts.data.WorkoutLibraryRepository
import com.solveren.fitnessworkouts.data.WorkoutVideo
import com.solveren.fitnessworkouts.workoutLibraryConfig
import com.solveren.fitnessworkouts.ui.FitnessWorkoutsAnalytics
import com.solveren.logger.NoomLogger
import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import com.solveren.mediaplayer.MediaPlayerRepository
import com.solveren.mediaplayer.isPlaying
import com.solveren.mediaplayer.prepareMedia
import com.solveren.mediaplayer.stopAndClear
import com.solveren.parameters.Parameters
import com.solveren.system.Clock
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.effects.cancellable
import com.solveren.tea.flows.effects.fireAndForget
import com.solveren.tea.flows.effects.single
import com.solveren.tea.flows.effects.subscribe
import com.solveren.tea.reducers.Reducer
import com.solveren.util.coroutines.DefaultSupervisor
import com.solveren.util.coroutines.Main
import com.lorbebex.CardioTrainer.exercisetype.ExerciseType
import javax.inject.Inject
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.ExperimentalTime
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

class WorkoutVideoDetailsReducer @Inject constructor(
  private val createMediaItem: CreateMediaItem,
  private val workoutVideoRepo: WorkoutLibraryRepository,
  private val clock: Clock,
  private val getVideoPlayDuration: GetVideoPlayDuration,
  private val getWeight: GetWeight,
  private val moveAnalytics: FitnessWorkoutsAnalytics,
  private val mediaPlayerRepository: MediaPlayerRepository,
  private val trackExercise: TrackExercise,
  private val parameters: Parameters,
  @DefaultSupervisor private val defaultScope: CoroutineScope,
  @Main private val mainDispatcher: CoroutineDispatcher,
) : Reducer<WorkoutVideoDetailsState, WorkoutVideoDetailsAction> {

  companion object {
    private const val TAG = "WorkoutVideoDetails"
  }

  @OptIn(ExperimentalTime::class, ExperimentalCoroutinesApi::class)
  override fun EffectBuilder<WorkoutVideoDetailsAction>.reduce(
    state: WorkoutVideoDetailsState,
    action: WorkoutVideoDetailsAction
  ): WorkoutVideoDetailsState {
    val effectBuilder = this
    return when (action) {
      is WorkoutVideoDetailsAction.Load -> when (state.requiresLoad(action.videoId)) {
        true -> {
          // Only the first resulting action, Loaded or ErrorOccurred, is dispatched. Later
          // emissions from the repository are ignored.
          with(effectBuilder) { single { prepareVideo(action.videoId, action.source).first() } }
          state
        }
        false -> state
      }
      is WorkoutVideoDetailsAction.Loaded -> {
        with(effectBuilder) {
          cancellable(id = action.player) {
            subscribe {
              getVideoPlayDuration(action.player)
                .map { WorkoutVideoDetailsAction.PlayTimelineUpdate(it) }
                .logEvents(TAG)
            }

            fireAndForget {
              // This suspends until the player first reports playing. It yields null if the flow
              // ends before that, so the started event is sent at most once per Loaded.
              val isPlaying = action.player
                .isPlaying(mainDispatcher)
                .firstOrNull { it }
              if (isPlaying == true) {
                val video = action.video
                moveAnalytics.workoutLibraryVideoStarted(
                  id = video.id,
                  title = video.title,
                  difficulty = video.difficulty.mapDifficulty(),
                  duration = video.duration ?: 0.toDuration(DurationUnit.MINUTES),
                )
              }
            }
          }
        }

        WorkoutVideoDetailsState.Content(
          video = action.video,
          player = action.player,
          source = action.source,
        )
      }
      is WorkoutVideoDetailsAction.Navigate -> navigate(effectBuilder, state, action)
      WorkoutVideoDetailsAction.NavigationHandled -> state.setNavigationIntent(null)
      is WorkoutVideoDetailsAction.ErrorOccurred -> state.also {
        NoomLogger.log(throwable = action.throwable)
      }
      is WorkoutVideoDetailsAction.PlayTimelineUpdate -> when (state) {
        is WorkoutVideoDetailsState.Content -> state.copy(playTimeline = action.timeline)
        else -> state
      }
      is WorkoutVideoDetailsAction.Stop -> {
        when (state) {
          is WorkoutVideoDetailsState.Content -> {
            // The player is stopped synchronously here. Tracking runs on defaultScope because
            // reduce must return at once, and it uses the Content captured at stop time.
            state.player.stopAndClear()
            defaultScope.launch { track(state) }
          }
          else -> {}
        }
        state
      }
    }
  }

  private fun preparePlayer(video: WorkoutVideo): Flow<Player>? {
    return createMediaItem(video)
      ?.let(::preparePlayer)
  }

  private fun preparePlayer(mediaItem: MediaItem): Flow<Player> {
    // Every player the repository emits is prepared with the same media item.
    return mediaPlayerRepository.player()
      .onEach { it.prepareMedia(mediaItem) }
  }

  private fun navigate(
    effectBuilder: EffectBuilder<WorkoutVideoDetailsAction>,
    state: WorkoutVideoDetailsState,
    action: WorkoutVideoDetailsAction.Navigate
  ): WorkoutVideoDetailsState {
    return state.setNavigationIntent(action.intent).also {
      with(effectBuilder) {
        fireAndForget {
          when (action.intent) {
            // The dismissal is reported only when the state carries a source.
            NavigationIntent.Close -> when (val source = state.source) {
              null -> {}
              else -> moveAnalytics.dismissed(source)
            }
          }
        }
      }
    }
  }

  internal fun prepareMapped(
    video: WorkoutVideo,
    source: String,
  ): Flow<WorkoutVideoDetailsAction.Loaded>? {
    return preparePlayer(video)?.map { player ->
      WorkoutVideoDetailsAction.Loaded(
        video = video,
        player = player,
        source = source,
      )
    }
  }

  private fun prepareVideo(
    id: String,
    source: String,
  ): Flow<WorkoutVideoDetailsAction> {
    // transformLatest drops the work for an older video emission when a newer one arrives. A null
    // video, or a video whose media item can't be created, becomes an ErrorOccurred action instead
    // of an empty flow.
    return workoutVideoRepo.video(id).transformLatest { video ->
      emitAll(
        video?.let { prepareMapped(video, source) }
          ?: flowOf(WorkoutVideoDetailsAction.ErrorOccurred(IllegalStateException("Can't find video with id $id"))),
      )
    }
  }

  private suspend fun track(content: WorkoutVideoDetailsState.Content) {
    // Missing config, logging config or video duration skips all tracking, including the finished
    // event.
    val config = parameters.workoutLibraryConfig ?: return
    val loggingConfig = config.logging ?: return
    val minProportion = loggingConfig.loggingMinWatchedProportion

    val videoDuration = content.video.duration ?: return
    // A Content without a play timeline means playback never started.
    val watch = content.videoWatch() ?: run {
      NoomLogger.i(TAG, "Workout video was not played")
      return
    }

    val videoDurationWatched = watch.duration
    // Duration divided by Duration gives a plain ratio. For example, 12 min watched of a 20 min
    // video is 0.6, which counts as finished when loggingMinWatchedProportion is 0.5.
    val finished = (videoDurationWatched / videoDuration) >= minProportion
    val isLibraryVideo = content.video.intensity
    trackFinished(
      video = content.video,
      videoDuration = videoDuration,
      videoDurationWatched = videoDurationWatched,
      isFinished = finished
    )

    // The finished analytics event is always sent once a watch exists. Exercise tracking happens
    // only when the watched proportion reaches the threshold.
    if (!finished) return

    // Without a weight value, the exercise is not tracked even though the video counts as
    // finished.
    val weight = getWeight()
      .firstOrNull() ?: return

    val type = content.video.type ?: return
    trackExerciseWatch(
      type = type,
      weight = weight,
      videoWatch = watch,
      intensity = isLibraryVideo,
    )
  }

  private suspend fun trackExerciseWatch(
    type: ExerciseType,
    weight: Measurement<Mass>,
    videoWatch: PlayDuration,
    intensity: WorkoutIntensity,
  ) {
    trackExercise(
      type = type,
      weight = weight,
      startMs = videoWatch.startMs,
      endMs = videoWatch.endMs,
      duration = videoWatch.duration,
      intensity = intensity,
    )
  }

  @OptIn(ExperimentalTime::class)
  private fun trackFinished(
    video: WorkoutVideo,
    videoDuration: Duration,
    videoDurationWatched: Duration,
    isFinished: Boolean,
  ) {
    moveAnalytics.workoutLibraryVideoFinished(
      id = video.id,
      title = video.title,
      difficulty = video.difficulty.mapDifficulty(),
      duration = videoDuration,
      watchedDuration = videoDurationWatched,
      isCompleted = isFinished,
    )
  }

  private fun WorkoutVideoDetailsState.Content.videoWatch(): PlayDuration? {
    // The watch is measured from the timeline start up to the clock's current time.
    return playTimeline?.durationUntilNow(clock)
  }
}
