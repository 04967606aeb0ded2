package com.solveren.repository.exercise

import android.content.Context
import com.solveren.eventing.events.measurements.buildExerciseLoggingEvent
import com.solveren.eventing.measurements.MeasurementsEventingRepo
import com.solveren.logger.NoomLogger
import com.solveren.move.analytics.MoveAnalytics
import com.solveren.repository.curriculum.TaskRepo
import com.lorbebex.noom.trainer.goals.DoScheduledWorkoutTask
import com.solveren.usertasks.mapper.toExerciseType
import com.solveren.util.ranges.closedRangeOf
import com.solveren.util.time.toCurrentLocalDate
import com.lorbebex.CardioTrainer.ExerciseTracker
import com.lorbebex.CardioTrainer.ScheduledWorkout
import com.lorbebex.CardioTrainer.exercisetype.Exercise
import com.lorbebex.CardioTrainer.exercisetype.ExerciseHistoryManagerCache
import com.lorbebex.CardioTrainer.exercisetype.ExerciseRepo
import com.lorbebex.CardioTrainer.exercisetype.toExerciseTypeProto
import com.lorbebex.CardioTrainer.exercisetype.model.toIntensityProto
import com.lorbebex.noom.trainer.goals.Task
import com.lorbebex.noom.trainer.goals.decorator.DoScheduledWorkoutTaskDecorator
import io.reactivex.Completable
import java.time.Instant
import java.util.Calendar
import javax.inject.Inject
import kotlin.time.Duration.Companion.milliseconds

/**
 * Saves a logged exercise to history, reports it, uploads every unsent exercise, then records it
 * as a DO_EXERCISE task.
 */
class ExerciseTrackerImpl @Inject constructor(
    private val context: Context,
    private val moveAnalytics: MoveAnalytics,
    private val exerciseRepo: ExerciseRepo,
    private val exerciseUploader: ExerciseUploader,
    private val taskRepo: TaskRepo,
    private val measurementsEventingRepo: MeasurementsEventingRepo,
) : ExerciseTracker {
    private companion object {
        /**
         * Milliseconds. With endTime 10_000, a task at 9_500 matches (500 < 1000) and one at 8_000
         * does not. Any task timed after endTime also matches, because the difference is then
         * negative.
         */
        private const val END_TIME_DELTA = 1000
    }

    private fun createExerciseTask(exercise: Exercise) = DoScheduledWorkoutTask(
        scheduledWorkout = ScheduledWorkout(
            exercise.exerciseType,
            Calendar.getInstance().apply { timeInMillis = exercise.startTime },
            0,
            exercise.distanceOrZero,
            exercise.timeSpentExercising
        )
    )

    private fun createExerciseTaskDecorator(exercise: Exercise) =
        DoScheduledWorkoutTaskDecorator(
            createExerciseTask(exercise),
            context.applicationContext
        ).apply {
            setExtraTask(true)
            // The task time is the exercise end, which getUpdatedExistingTask compares against
            // later.
            time = Calendar.getInstance().apply { timeInMillis = exercise.endTime }
        }

    private fun getUpdatedExistingTask(
        tasks: List<DoScheduledWorkoutTask>,
        exercise: Exercise
    ): DoScheduledWorkoutTaskDecorator? {
        // The first match in list order wins.
        val exKey = tasks.firstOrNull { exercise.endTime - it.time.timeInMillis < END_TIME_DELTA } ?: return null
        // Reuses the matched task's uuid so the stored task keeps the existing identity.
        return createExerciseTaskDecorator(exercise).apply { uuid = exKey.uuid }
    }

    private fun insertExerciseTask(exercise: Exercise) {
        val task = createExerciseTaskDecorator(exercise)
        taskRepo.storeBlocking(task)
    }

    private fun updateExerciseTask(exercise: Exercise) {
        // Only DO_EXERCISE tasks on the local day of the exercise end are searched. The cast
        // assumes they are all DoScheduledWorkoutTask.
        val tasks = taskRepo.getAllTasksBlocking(
            Task.TaskType.DO_EXERCISE,
            closedRangeOf(Instant
                .ofEpochMilli(exercise.endTime)
                .toCurrentLocalDate())
        ) as List<DoScheduledWorkoutTask>

        val task = getUpdatedExistingTask(
            tasks = tasks,
            exercise = exercise
        )

        task?.let {
            taskRepo.storeBlocking(it)
            return
        }
        // With no match, nothing is stored and the Completable still completes.
        NoomLogger.log(IllegalStateException("Trying to update a non-existing task"))
    }

    override fun track(exercise: Exercise): Completable {

        val exerciseHistoryManager = ExerciseHistoryManagerCache.getCachedExerciseHistoryManager(exerciseRepo)

        // A tracked exercise is already in the history. Otherwise, add it.
        if (!exercise.isTracked) {
            // Added before the notify so listeners see the new entry.
            exerciseHistoryManager.addTrack(exercise)
            ExerciseHistoryManagerCache.notifyExerciseHistoryChanged()
        }

        // Analytics and the measurement event fire when track is called, even if the returned
        // Completable is never subscribed.
        moveAnalytics.savedMoveActivity(
            activity = exercise
                .exerciseType
                .stringRepresentation
                .toExerciseType(),
            duration = exercise.timeSpentExercising.milliseconds,
            isUpdating = exercise.isTracked
        )

        measurementsEventingRepo.enqueue(
            buildExerciseLoggingEvent(
                startTime = exercise.startTime,
                exerciseType = exercise.exerciseType.toExerciseTypeProto(),
                calories = exercise.calories,
                timeSpentExercising = exercise.timeSpentExercising,
                distance = exercise.distanceOrZero,
                intensity = exercise.exerciseInfo.intensity?.toIntensityProto(),
                sourceIdentifier = context.packageName,
                appVersion = "13.26.2"
            )
        )

        // New exercises were already added through addTrack, so only tracked ones need a row
        // update.
        val updateMain = if (exercise.isTracked) {
            exerciseRepo.update(exercise.exerciseInfo)
        } else {
            Completable.complete()
        }

        // Update, then upload, then task. merge runs the uploads together, and any failure errors
        // the whole chain, skipping the task step.
        return updateMain
            .andThen(
                // Upload all unsent exercises every time
                Completable.merge(
                    exerciseHistoryManager.getUnsentExercises().map {
                        exerciseUploader.upload(it)
                    }
                )
            )
            .andThen(
                Completable.fromAction {
                    // Cleared after uploads, so later reads reflect the new sent times.
                    exerciseHistoryManager.invalidate()
                    // Store the exercise as a task in TaskRepo
                    if (exercise.isTracked) {
                        // The new-exercise path already notified before the uploads.
                        ExerciseHistoryManagerCache.notifyExerciseHistoryChanged()
                        updateExerciseTask(exercise)
                    } else {
                        insertExerciseTask(exercise)
                    }
                }
            )
    }
}
