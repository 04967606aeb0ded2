/*
 * A task that wraps one ScheduledWorkout, flattened into the task JSON as exerciseType, startTime,
 * reminderInMinutes, distanceInMeters and durationInMillis. The same field reader serves two
 * formats: the nested "DoScheduledWorkoutGoal" object of legacy JSON, and the top level of current
 * JSON next to the base task fields. The start time is always written as an SQL date-time string
 * but can be read either as that string or as epoch milliseconds.
 */
package com.lorbebex.noom.trainer.goals;

import com.solveren.android.exerciselogging.scheduler.ScheduledWorkout;
import com.solveren.common.utils.SqlDateUtils;
import com.solveren.common.utils.TimeUtils;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseType;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseTypeDatabase;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class DoScheduledWorkoutTask extends Task {

	private ScheduledWorkout scheduledWorkout;

	public DoScheduledWorkoutTask() {
	}

	/**
	 * Returns null when the legacy key is absent, so TaskFromJsonConverter can try its next legacy
	 * format. On this path only the workout fields are read; Task.fromJsonObject is never called.
	 */
	public static DoScheduledWorkoutTask createFromLegacyJson(JSONObject taskJsonObject) throws JSONException {
		if (taskJsonObject.has("DoScheduledWorkoutGoal")) {
			ScheduledWorkout scheduledWorkout = extractScheduledWorkoutFieldsFromJson(taskJsonObject.getJSONObject("DoScheduledWorkoutGoal"));
			return new DoScheduledWorkoutTask(scheduledWorkout);
		}
		return null;
	}

	private static ScheduledWorkout extractScheduledWorkoutFieldsFromJson(JSONObject json) throws JSONException {
		ExerciseType exerciseType = ExerciseTypeDatabase.getExerciseTypeFromString(json.getString("exerciseType"));
		Calendar startCalendar = readStartTime(json);
		int reminderInMinutes = json.getInt("reminderInMinutes");
		double distanceInMeters = json.getDouble("distanceInMeters");
		long durationInMillis = json.getLong("durationInMillis");
		return new ScheduledWorkout(exerciseType, startCalendar, reminderInMinutes, distanceInMeters, durationInMillis);
	}

	/**
	 * The string form is tried first. If getString throws or the parse yields null, startTime is
	 * read as milliseconds instead. If the key is missing entirely, the final getLong throws
	 * JSONException.
	 */
	private static Calendar readStartTime(JSONObject json) throws JSONException {
		Calendar startCalendar = null;
		try {
			startCalendar = SqlDateUtils.getCalendarDateFromString(json.getString("startTime"));
		} catch (JSONException e) {
			// Fall back to reading the start time as milliseconds below
		}
		if (startCalendar == null) {
			startCalendar = TimeUtils.getCalendarForTime(json.getLong("startTime"));
		}
		return startCalendar;
	}

	public DoScheduledWorkoutTask(ScheduledWorkout scheduledWorkout) {
		this.scheduledWorkout = scheduledWorkout;
	}
	
	/**
	 * Only exercise types are compared, so two runs at different times, distances or durations
	 * count as the same goal. Both tasks must have a workout set.
	 */
	public boolean equalsGoal(DoScheduledWorkoutTask otherGoal) {
		return this.scheduledWorkout.getExerciseType().equals(otherGoal.scheduledWorkout.getExerciseType());
	}
	

	@Override
	public TaskType getType() {
		return TaskType.DO_EXERCISE;
	}

	@Override
	public void fromJsonObject(JSONObject jsonObject) throws JSONException {
		super.fromJsonObject(jsonObject);
		// Reads the same top-level layout that toJsonObject writes.
		scheduledWorkout = extractScheduledWorkoutFieldsFromJson(jsonObject);
	}

	@Override
	public JSONObject toJsonObject() throws JSONException {
		JSONObject jsonObject = super.toJsonObject();
		jsonObject.put("exerciseType", scheduledWorkout.getExerciseType().getStringRepresentation());
		// Always written as an SQL date-time string. readStartTime also accepts milliseconds.
		jsonObject.put("startTime", SqlDateUtils.getSQLDateTimeString(scheduledWorkout.getStartTime()));
		jsonObject.put("reminderInMinutes", scheduledWorkout.getReminderInMinutes());
		jsonObject.put("distanceInMeters", scheduledWorkout.getDistanceInMeters());
		jsonObject.put("durationInMillis", scheduledWorkout.getDurationInMillis());
		return jsonObject;
	}

	public ScheduledWorkout getScheduledWorkout() {
		return scheduledWorkout;
	}

	/**
	 * exerciseType must not be null, because equals is called on it.
	 */
	public boolean isForExerciseType(ExerciseType exerciseType) {
		return exerciseType.equals(scheduledWorkout.getExerciseType());
	}

}
