/*
 * Turns the user's weekly workout schedule into scheduled workout tasks for the task generation
 * date. The schedule attribute maps a Calendar day-of-week number (1 for Sunday through 7 for
 * Saturday) to the workouts planned that day. The generation date's weekday picks one list, and
 * each workout in it becomes a task that starts on that date at the workout's hour and minute.
 * Nothing is added when the list already holds a DO_EXERCISE task, or when the schedule or that
 * day's list is missing or empty.
 */
package com.solveren.android.tasks.generator;

import com.solveren.common.utils.DateUtils;
import com.solveren.program.curriculum.NoomUserAttribute;
import com.lorbebex.noom.trainer.goals.DoScheduledWorkoutTask;
import com.solveren.android.exerciselogging.scheduler.ScheduledWorkout;
import com.lorbebex.CardioTrainer.ScheduledWorkoutModel;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseType;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseTypeDatabase;
import com.lorbebex.noom.trainer.goals.Task;
import com.lorbebex.noom.trainer.goals.generation.NoomUser;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

/**
 * Generates the {@link DoScheduledWorkoutTask}.
 */
public class DoScheduledWorkoutTaskGenerator {

    public static void maybeAddTasks(@Nonnull List<Task> tasks,
                                     @Nonnull NoomUser user) {
        // The type is checked once before the loop, so all of a day's workouts are added together
        // in one pass and a later call adds none.
        if (!TaskGenerationUtils.doesContainTaskOfType(tasks, Task.TaskType.DO_EXERCISE)) {
            // Get the day of week mapping.

            final Map<Integer, List<ScheduledWorkoutModel>> scheduledWorkoutMap =
                    user.getAttributeValue(NoomUserAttribute.SCHEDULED_EXERCISE_DAY_OF_WEEK_MAP);

            if ((null != scheduledWorkoutMap) && (!scheduledWorkoutMap.isEmpty())) {
                // Generate taskGenerationCalendar for day start.
                final Calendar taskGenerationCalendar = DateUtils.getCalendarFromLocalDate(user.getTaskGenerationDate());

                // Day of week.
                final int dayOfWeek = taskGenerationCalendar.get(Calendar.DAY_OF_WEEK);

                // We have the day of week. Look it up.
                final List<ScheduledWorkoutModel> todaysWorkout = scheduledWorkoutMap.get(dayOfWeek);

                // A weekday with no map entry, or with an empty list, yields no tasks.
                if ((null != todaysWorkout) && (!todaysWorkout.isEmpty())) {

                    // Iterate through the models and use their configuration of workout to assign tasks.
                    for (final ScheduledWorkoutModel scheduledWorkoutModel : todaysWorkout) {

                        // Calendar time stamped with workout time.
                        final Calendar workoutTime = Calendar.getInstance(taskGenerationCalendar.getTimeZone());
                        // Starting from the generation day's instant in its own time zone keeps
                        // the date; only the time-of-day fields are replaced, so a workout at 7:30
                        // becomes 07:30:00.000 on the generation date.
                        workoutTime.setTimeInMillis(taskGenerationCalendar.getTimeInMillis());
                        workoutTime.set(Calendar.HOUR_OF_DAY, scheduledWorkoutModel.startTime.hourOfDay);
                        workoutTime.set(Calendar.MINUTE, scheduledWorkoutModel.startTime.minute);
                        // Seconds and milliseconds are zeroed so the start time carries nothing
                        // over from the copied instant.
                        workoutTime.set(Calendar.SECOND, 0);
                        workoutTime.set(Calendar.MILLISECOND, 0);

                        // The model stores the exercise type as a string, which is looked up here
                        // to get its ExerciseType.
                        final ExerciseType exerciseType = ExerciseTypeDatabase.getExerciseTypeFromString(scheduledWorkoutModel.exerciseType);

                        // Reminder offset, distance and duration pass through from the model
                        // unchanged.
                        final ScheduledWorkout scheduledWorkout = new ScheduledWorkout(
                                exerciseType,
                                workoutTime,
                                scheduledWorkoutModel.reminderInMinutes,
                                scheduledWorkoutModel.distanceInMeters,
                                scheduledWorkoutModel.durationInMillis
                        );

                        tasks.add(new DoScheduledWorkoutTask(scheduledWorkout));
                    }
                }
            }
        }

    }
}
