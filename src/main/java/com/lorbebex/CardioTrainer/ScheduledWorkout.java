/*
 * Models a weekly recurring workout. Its start time is reduced to a day of week and a time of day,
 * and these are placed in the current week to find the start time and the optional reminder time.
 * calculateNextReminderTime builds on the current-week reminder and moves it a week ahead once it
 * has passed. toModel flattens the workout into a serializable ScheduledWorkoutModel.
 */
package com.lorbebex.CardioTrainer;

import com.solveren.common.utils.TimeUtils;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseType;
import com.lorbebex.common.TimeOfDayModel;

import java.util.Calendar;

public class ScheduledWorkout
{
	/**
	 * Sentinel stored in reminderInMinutes meaning there is no reminder; hasReminder tests for
	 * exactly this value.
	 */
	public static final int NO_REMINDER_VALUE = -1;
	
	private ExerciseType exerciseType;
	private Calendar startTime;
	private int reminderInMinutes;
	private double distanceInMeters;
	private long durationInMillis;

	public ScheduledWorkout(ExerciseType exerciseType, Calendar startTime, int reminderInMinutes, double distanceInMeters, long durationInMillis)
	{
		this.exerciseType = exerciseType;
		this.startTime = startTime;
		this.reminderInMinutes = reminderInMinutes;
		this.distanceInMeters = distanceInMeters;
		this.durationInMillis = durationInMillis;
	}
	
	/**
	 * This method calculates the time for the reminder in the current week, returning null if there is no reminder.
	 */
	private Calendar calculateReminderTimeForCurrentWeek()
	{
		if (!hasReminder())
		{
			return null;
		}
		Calendar calculatedTime = calculateExpectedStartTimeForCurrentWeek();
		// Subtracting can cross into the previous day: a start of Tuesday 00:10 with a 30-minute
		// reminder gives Monday 23:40.
		calculatedTime.add(Calendar.MINUTE, -reminderInMinutes);
		return calculatedTime;
	}

	/**
	 * This method calculates the time for the workout, returning a Calendar with the fields filled accordingly
	 * to when the workout is scheduled for the current week.
	 */
	public Calendar calculateExpectedStartTimeForCurrentWeek()
	{
		// Starting from the current instant supplies the year and week, so only the listed fields
		// are taken from startTime.
		Calendar calculatedTime = Calendar.getInstance();
		TimeUtils.transferFields(
			this.startTime,
			calculatedTime,
			Calendar.DAY_OF_WEEK,
			Calendar.HOUR_OF_DAY,
			Calendar.MINUTE,
			Calendar.SECOND,
			Calendar.MILLISECOND
		);
		return calculatedTime;
	}
	
	/**
	 * Returns the next reminder time.
	 */
	public Calendar calculateNextReminderTime()
	{
		Calendar time = calculateReminderTimeForCurrentWeek();
		if (time == null)
		{
			return null;
		}

		// A reminder that is not strictly after now counts as passed: with a reminder of Monday
		// 06:30 and now Monday 08:00, the result is the following Monday 06:30.
		if (time.after(Calendar.getInstance()))
			return time;
		else
		{
			time.add(Calendar.WEEK_OF_YEAR, 1);
			return time;
		}
	}

	public double getDistanceInMeters()
	{
		return distanceInMeters;
	}

	public long getDurationInMillis()
	{
		return durationInMillis;
	}

	public ExerciseType getExerciseType()
	{
		return exerciseType;
	}

	public int getReminderInMinutes()
	{
		return reminderInMinutes;
	}

	public Calendar getStartTime()
	{
		return startTime;
	}
	
	public TimeOfDayModel getStartTimeAsTimeOfDay()
	{
		// Only the hour and minute are kept; seconds and milliseconds of startTime are dropped.
		return new TimeOfDayModel(this.startTime.get(Calendar.HOUR_OF_DAY), this.startTime.get(Calendar.MINUTE));
	}
	
	public boolean hasReminder()
	{
		return reminderInMinutes != NO_REMINDER_VALUE;
	}

	public void setDistanceInMeters(double distanceInMeters)
	{
		this.distanceInMeters = distanceInMeters;
	}

	public void setDurationInMillis(long durationInMillis)
	{
		this.durationInMillis = durationInMillis;
	}

	public void setExerciseType(ExerciseType exerciseType)
	{
		this.exerciseType = exerciseType;
	}

	public void setReminderInMinutes(int reminderInMinutes)
	{
		this.reminderInMinutes = reminderInMinutes;
	}

	public void setStartTime(Calendar startTime)
	{
		this.startTime = startTime;
	}
	
	public ScheduledWorkoutModel toModel()
	{
		// Only the day of week, hour and minute of startTime survive in the model, so the calendar
		// date itself is lost.
		return new ScheduledWorkoutModel(exerciseType.getStringRepresentation(), startTime.get(Calendar.DAY_OF_WEEK),
			this.getStartTimeAsTimeOfDay(), reminderInMinutes, distanceInMeters, durationInMillis);
	}

}
