/*
 * Plain serializable record of a scheduled workout. ScheduledWorkout.toModel fills it with the
 * exercise type's string form, a Calendar DAY_OF_WEEK value and an hour-and-minute start time.
 */
package com.lorbebex.CardioTrainer;

import com.lorbebex.common.TimeOfDayModel;

import java.io.Serializable;

public class ScheduledWorkoutModel implements Serializable
{
	private static final long serialVersionUID = 1627143217327139416L;

	public String exerciseType;
	public int dayOfWeek;
	public TimeOfDayModel startTime;
	public int reminderInMinutes;
	public double distanceInMeters;
	public long durationInMillis;
	
	/**
	 * Leaves every field at its default value: null, zero or 0.0.
	 */
	public ScheduledWorkoutModel()
	{
	}
	
	public ScheduledWorkoutModel(String exerciseType, int dayOfWeek, TimeOfDayModel startTime,
		int reminderInMinutes, double distanceInMeters, long durationInMillis)
	{
		this.exerciseType = exerciseType;
		this.dayOfWeek = dayOfWeek;
		this.startTime = startTime;
		this.reminderInMinutes = reminderInMinutes;
		this.distanceInMeters = distanceInMeters;
		this.durationInMillis = durationInMillis;
	}
}
