/*
 * Drives the manual exercise-logging screen as a reducer: each Event plus the current State yields
 * a new State. Slow work (loading a log, recalculating calories, saving) runs in effects started
 * with `single`, and each effect later feeds its result back as another Event. Load leads to
 * InitialStateLoaded, which turns NewLog or ExistingLog content into EditingExercise. Edits to
 * distance, duration, type or intensity queue RecalculateCalories, which emits CaloriesChanged.
 * SaveRequested tracks the mapped Exercise and emits ExerciseSaved, which sets a navigation
 * intent, and any event arriving in a content state that has no branch for it becomes a logged
 * ErrorOccurred.
 */
package com.solveren.android.exerciselogging.manualinput

import com.solveren.logger.NoomLogger
import com.solveren.measurement.Energy
import com.solveren.measurement.Length
import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import com.solveren.measurement.get
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.single
import com.solveren.tea.reducers.Reducer
import com.solveren.usertasks.DayTaskReader
import com.solveren.usertasks.QueryOrdering
import com.solveren.usertasks.WeightDayTask
import com.solveren.util.time.LocalDates
import com.solveren.util.time.toCurrentLocalDate
import com.lorbebex.CardioTrainer.ExerciseTracker
import com.lorbebex.CardioTrainer.exercisetype.Exercise
import com.lorbebex.CardioTrainer.exercisetype.ExerciseInfo
import com.lorbebex.CardioTrainer.exercisetype.ExerciseRepo
import com.lorbebex.CardioTrainer.exercisetype.ExerciseType
import com.lorbebex.CardioTrainer.exercisetype.ExerciseTypeRepo
import com.lorbebex.CardioTrainer.exercisetype.model.Intensity
import com.lorbebex.CardioTrainer.stats.CalorieCalculationUtils
import com.lorbebex.setup.AppDefaults
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.rx2.await
import javax.inject.Inject

/**
 * Prefill values for a new log; the duration also sets how far the start time lies before the log
 * time.
 */
private val DEFAULT_EXERCISE_DURATION = Duration.ofMinutes(30)
private val DEFAULT_EXERCISE_DISTANCE =  Measurement(2.5, Length.Miles)
private val DEFAULT_EXERCISE_CALORIES = Measurement(300.0, Energy.KiloCalories)

/**
 * Builds the load result for a new log without I/O. A missing exercise type falls back to the
 * repo's manual type. For example, a logTime of 10:00 gives start 09:30 and end 10:00.
 */
internal fun ContentState.NewLog.toInitialStateLoaded(
    exerciseTypeRepo: ExerciseTypeRepo,
) : Event.InitialStateLoaded {
    val exerciseType = exerciseType ?: exerciseTypeRepo.manualExerciseType

    return Event.InitialStateLoaded(
        id = null,
        exerciseType = exerciseType,
        distance = DEFAULT_EXERCISE_DISTANCE,
        timeSpentExercising = DEFAULT_EXERCISE_DURATION,
        startTime = logTime - DEFAULT_EXERCISE_DURATION,
        endTime = logTime,
        calories = DEFAULT_EXERCISE_CALORIES,
        intensity = Intensity.medium
    )
}

/**
 * Converts a stored log, whose times are epoch millis and whose distance is in metres, into the
 * load result. The id is kept so that saving writes back under the same key.
 */
internal fun ExerciseInfo.toInitialStateLoaded() =
    Event.InitialStateLoaded(
        id = key,
        exerciseType = exerciseType,
        distance = distance
            .takeIf { !it.toDouble().isNaN() }
            ?.toDouble()
            ?.let { Measurement(it, Length.Meters) }
            ?: DEFAULT_EXERCISE_DISTANCE,
        timeSpentExercising = Duration.ofMillis(timeSpentExercising),
        startTime = Instant.ofEpochMilli(startTime),
        endTime = Instant.ofEpochMilli(endTime),
        calories = Measurement(calories.toDouble(), Energy.KiloCalories),
        intensity = Intensity.medium,
    )

/**
 * Maps the edited form back to the tracker's model. A null id, meaning a new log, is sent as -1.
 * Calories are converted to kilocalories.
 */
internal fun ContentState.EditingExercise.mapExercise(): Exercise =
    Exercise(
        ExerciseInfo(
            id ?: -1,
            startTime.toEpochMilli(),
            endTime.toEpochMilli(),
            timeSpentExercising.toMillis(),
            typeDistance().toDouble(),
            calories.get(Energy.KiloCalories),
            exerciseType,
            -1L,
            intensity
        )
    )

// Distance only applies to exercise types whose calories are computed from distance.
private fun ContentState.EditingExercise.typeDistance(): Float =
    if (exerciseType.calorieCalculationType == ExerciseType.CalorieCalculationType.BY_DISTANCE) {
        // Metres, matching the unit ExerciseInfo.toInitialStateLoaded assumes when the log is read
        // back.
        this.distance.get(Length.Meters).toFloat()
    } else {
        Float.NaN
    }

/**
 * The block runs inside the caller, so effects queued within it (as DistanceChanged does) still go
 * to the same EffectBuilder.
 */
internal fun State.withNewContentState(block: () -> ContentState) =
    copy(content = block())

class ManualInputReducer @Inject constructor(
    private val dayTaskReader: DayTaskReader,
    private val exerciseTracker: ExerciseTracker,
    private val exerciseRepo: ExerciseRepo,
    private val exerciseTypeRepo: ExerciseTypeRepo
) : Reducer<State, Event> {

    // Returns the next state synchronously. Anything queued with `single` runs later and re-enters
    // here as a new Event.
    override fun EffectBuilder<Event>.reduce(state: State, action: Event): State {
        val contentState = state.content
        return when (action) {
            is Event.Load -> when (contentState) {
                is ContentState.NewLog -> {
                    // Even with no I/O, a new log goes through an effect, so the content changes
                    // only on InitialStateLoaded.
                    single { contentState.toInitialStateLoaded(exerciseTypeRepo) }
                    state
                }
                is ContentState.ExistingLog -> {
                    single {
                        val exerciseLog = exerciseRepo.getById(contentState.exerciseLogId).await()
                        // A missing log makes checkNotNull throw inside the effect instead of
                        // emitting InitialStateLoaded.
                        checkNotNull(exerciseLog) { "No exercise log ${contentState.exerciseLogId}" }.toInitialStateLoaded()
                    }
                    state
                }
                else -> illegalStateTransition(state, action)
            }
            is Event.InitialStateLoaded -> when (contentState) {
                is ContentState.NewLog,
                is ContentState.ExistingLog -> state.withNewContentState {
                    ContentState.EditingExercise(
                        id = action.id,
                        exerciseType = action.exerciseType,
                        distance = action.distance,
                        timeSpentExercising = action.timeSpentExercising,
                        startTime = action.startTime,
                        endTime = action.endTime,
                        intensity = action.intensity,
                        calories = action.calories,
                        exerciseTypePending = contentState is ContentState.NewLog && contentState.exerciseType == null
                    )
                }
                else -> illegalStateTransition(state, action)
            }
            is Event.CaloriesChanged -> when (contentState) {
                is ContentState.EditingExercise -> {
                    val newCalories = action.newCalories
                    // recalculateCalories may return null, and in that case the previous calories
                    // are kept unchanged.
                    if (newCalories != null) {
                        state.withNewContentState {
                            contentState.copy(calories = newCalories)
                        }
                    } else {
                        state
                    }
                }
                else -> illegalStateTransition(state, action)
            }
            is Event.DistanceChanged -> when (contentState) {
                is ContentState.EditingExercise -> {
                    state.withNewContentState {
                        // Queued inside the block, which is still the reducer's builder. It reads
                        // the state from before this copy only when the effect later handles
                        // RecalculateCalories.
                        single { Event.RecalculateCalories }
                        contentState.copy(distance = action.newDistance)
                    }
                }
                else -> illegalStateTransition(state, action)
            }
            is Event.DurationChanged -> when (contentState) {
                is ContentState.EditingExercise -> {
                    single { Event.RecalculateCalories }
                    state.withNewContentState {
                        contentState.copy(
                            timeSpentExercising = action.newDuration,
                            startTime = contentState.endTime - action.newDuration
                        )
                    }
                }
                else -> illegalStateTransition(state, action)
            }
            is Event.ExerciseTypeChanged -> when (contentState) {
                is ContentState.EditingExercise -> {
                    single { Event.RecalculateCalories }
                    state.withNewContentState {
                        contentState.copy(exerciseType = action.newExerciseType)
                    }
                }
                else -> illegalStateTransition(state, action)
            }
            is Event.IntensityChanged -> when (contentState) {
                is ContentState.EditingExercise -> {
                    single { Event.RecalculateCalories }
                    state.withNewContentState {
                        contentState.copy(intensity = action.newIntensity)
                    }
                }
                else -> illegalStateTransition(state, action)
            }
            // State is unchanged. The effect captures this contentState snapshot, so it uses the
            // values already applied by the preceding change event.
            Event.RecalculateCalories -> when (contentState) {
                is ContentState.EditingExercise -> {
                    single {
                        Event.CaloriesChanged(
                            recalculateCalories(contentState)
                        )
                    }
                    state
                }
                else -> illegalStateTransition(state, action)
            }
            Event.SaveRequested -> when (contentState) {
                is ContentState.EditingExercise -> {
                    single {
                        // Waits for tracking to finish before reporting ExerciseSaved, so
                        // navigation away happens only after the save completes.
                        exerciseTracker.track(contentState.mapExercise()).await()
                        Event.ExerciseSaved
                    }
                    state
                }
                else -> illegalStateTransition(state, action)
            }
            Event.ExerciseSaved -> when (contentState) {
                is ContentState.EditingExercise -> {
                    // Only the navigation intent changes. The content stays EditingExercise.
                    state.copy(navigationIntent = NavigationIntent.FinishLoggingScreen)
                }
                else -> illegalStateTransition(state, action)
            }
            Event.ExerciseDialogOpened -> when (contentState) {
                is ContentState.EditingExercise -> {
                    state.withNewContentState {
                        // Clears the flag set by InitialStateLoaded once the user has opened the
                        // type picker.
                        contentState.copy(exerciseTypePending = false)
                    }
                }
                else -> illegalStateTransition(state, action)
            }
            is Event.ErrorOccurred -> {
                // Handled in any content state, which keeps illegalStateTransition from looping,
                // since it emits this same event.
                NoomLogger.log(action.error)
                state
            }
        }
    }

    // Uses the latest recorded weight up to the exercise's start date, or the default weight if none exists.
    private suspend fun recalculateCalories(
        editingExercise: ContentState.EditingExercise
    ): Measurement<Energy>? {
        // Queries weight tasks from the distant past up to the exercise's start date, newest
        // first. The first emission of the stream is taken, and its first task is the most recent
        // weight on or before that day.
        val weight = dayTaskReader.tasksStream(
            inRange = LocalDates.distantPast..editingExercise.startTime.toCurrentLocalDate(),
            ordering = QueryOrdering.Descending,
            ofType = WeightDayTask::class
        )
            .first()
            .firstOrNull()
            ?.let { it as WeightDayTask }
            ?.recording
            ?.let { it as WeightDayTask.Record }
            ?.weight

        return CalorieCalculationUtils.calculateCalories(
            duration = editingExercise.timeSpentExercising,
            weight = weight ?: Measurement(AppDefaults.getDefaultWeightKg().toDouble(), Mass.Kilograms),
            exerciseType = editingExercise.exerciseType,
            distance = editingExercise.distance,
            intensity = editingExercise.intensity
        )
    }

    // Reports an event with no defined branch for the current content as an ErrorOccurred effect
    // and leaves the state as it was.
    private fun EffectBuilder<Event>.illegalStateTransition(
        state: State,
        action: Event
    ): State {
        single { Event.ErrorOccurred(IllegalStateException("No transition defined for $state and $action")) }
        return state
    }
}
