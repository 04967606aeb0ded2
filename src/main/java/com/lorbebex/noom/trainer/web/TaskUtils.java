/*
 * Builds goal objects from web-side models. It creates a WebTask from a URL, a content type and
 * button titles, and a scheduled workout, or a DoScheduledWorkoutTask wrapping one, from a
 * ScheduledWorkoutModel. The workout's start combines the client's calendar date with the model's
 * hour and minute, so the result is in the client's time zone.
 */
package com.lorbebex.noom.trainer.web;

import com.lorbebex.CardioTrainer.exercisetype.ExerciseTypeDatabase;
import com.lorbebex.CardioTrainer.ScheduledWorkout;
import com.lorbebex.noom.trainer.goals.DoScheduledWorkoutTask;
import com.lorbebex.noom.trainer.goals.WebTask;
import com.lorbebex.noom.trainer.goals.WebTaskContentType;
import com.lorbebex.noom.trainer.goals.content.TaskContent;
import com.lorbebex.CardioTrainer.ScheduledWorkoutModel;
import com.lorbebex.common.TimeOfDayModel;

import java.util.Calendar;

public class TaskUtils {

	/**
	 * Creates a WebTask whose button titles come from the given ButtonContent.
	 */
	public static WebTask createWebTaskWithButtonContent(String contentUrl,
			WebTaskContentType contentType, TaskContent.ButtonContent buttonContent) {
		return new WebTask(contentUrl, contentType, buttonContent.buttonTitle, buttonContent.buttonTitleDone);
	}

	public static ScheduledWorkout createScheduledWorkoutFromModel(ScheduledWorkoutModel scheduledWorkoutModel, Calendar clientDate) {

		// Example: a client time of 14:37:12.500 with a model start of 7:30 gives 07:30:00.000 on
		// the same day.
		Calendar startTime = localDateTimeFromCalendarAndTimeOfDay(clientDate, scheduledWorkoutModel.startTime);

		return new ScheduledWorkout(
				ExerciseTypeDatabase.getExerciseTypeFromString(scheduledWorkoutModel.exerciseType),
				startTime,
				scheduledWorkoutModel.reminderInMinutes,
				scheduledWorkoutModel.distanceInMeters,
				scheduledWorkoutModel.durationInMillis);
	}

	public static DoScheduledWorkoutTask createDoScheduledWorkoutTaskFromScheduledWorkoutModel(ScheduledWorkoutModel scheduledWorkoutModel, Calendar clientDate) {
		ScheduledWorkout scheduledWorkout = createScheduledWorkoutFromModel(scheduledWorkoutModel, clientDate);
		return new DoScheduledWorkoutTask(scheduledWorkout);
	}

	/**
	 * Returns a calendar object with the same date of dateTime and the time from timeOfDay
	 * and 0 seconds and 0 milliseconds.
	 */
	public static Calendar localDateTimeFromCalendarAndTimeOfDay(Calendar dateTime, TimeOfDayModel timeOfDay) {
		// A new Calendar in the input's zone is filled from the input's instant, so the caller's
		// Calendar is left unchanged and the day fields are read in that zone.
		Calendar newDateTime = Calendar.getInstance(dateTime.getTimeZone());
		newDateTime.setTimeInMillis(dateTime.getTimeInMillis());
		// HOUR_OF_DAY is the 24-hour field, so an hourOfDay of 19 means 7 pm.
		newDateTime.set(Calendar.HOUR_OF_DAY, timeOfDay.hourOfDay);
		newDateTime.set(Calendar.MINUTE, timeOfDay.minute);
		// Seconds and milliseconds are cleared so that none of the input's sub-minute time carries
		// into the result.
		newDateTime.set(Calendar.SECOND, 0);
		newDateTime.set(Calendar.MILLISECOND, 0);
		return newDateTime;
	}

}
