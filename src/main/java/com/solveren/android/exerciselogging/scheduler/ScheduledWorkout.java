/*
 * Holds one weekly workout slot: an exercise type, a Calendar whose day of week and time of day
 * define the slot, a reminder lead time in minutes (or none), and target distance and duration.
 * The next reminder is found by placing the stored day and time into the current week, subtracting
 * the lead time, and moving one week ahead if that moment is not after now. toModel flattens the
 * slot into a ScheduledWorkoutModel holding the day of week and hour and minute.
 */
package com.solveren.android.exerciselogging.scheduler;

import com.solveren.common.utils.TimeUtils;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseType;
import com.lorbebex.CardioTrainer.ScheduledWorkoutModel;
import com.lorbebex.common.TimeOfDayModel;

import java.util.Calendar;

public class ScheduledWorkout {
    /**
     * Sentinel for "no reminder"; hasReminder compares against it, and the reminder calculations
     * then return null.
     */
    public static final int NO_REMINDER_VALUE = -1;

    private ExerciseType exerciseType;
    /**
     * Only its day-of-week and time-of-day fields are read by the calculations and toModel.
     */
    private Calendar startTime;
    private int reminderInMinutes;
    private double distanceInMeters;
    private long durationInMillis;

    public ScheduledWorkout(ExerciseType exerciseType, Calendar startTime, int reminderInMinutes,
                            double distanceInMeters, long durationInMillis) {
        this.exerciseType = exerciseType;
        this.startTime = startTime;
        this.reminderInMinutes = reminderInMinutes;
        this.distanceInMeters = distanceInMeters;
        this.durationInMillis = durationInMillis;
    }

    public double getDistanceInMeters() {
        return distanceInMeters;
    }

    public long getDurationInMillis() {
        return durationInMillis;
    }

    public ExerciseType getExerciseType() {
        return exerciseType;
    }

    public void setDistanceInMeters(double distanceInMeters) {
        this.distanceInMeters = distanceInMeters;
    }

    public void setDurationInMillis(int durationInMillis) {
        this.durationInMillis = durationInMillis;
    }

    public void setExerciseType(ExerciseType exerciseType) {
        this.exerciseType = exerciseType;
    }

    public void setReminderInMinutes(int reminderInMinutes) {
        this.reminderInMinutes = reminderInMinutes;
    }

    public void setStartTime(Calendar startTime) {
        this.startTime = startTime;
    }

    public Calendar calculateNextReminderTime() {
        Calendar reminderTime = calculateReminderTimeForCurrentWeek();
        if (reminderTime == null) {
            return null;
        }
        // The comparison is strict, so a reminder exactly at now also rolls over. Example: start
        // Monday 08:00 with 30 minutes lead and now Monday 07:45 gives Monday 07:30 this week,
        // which is not after now, so the result is next Monday 07:30.
        if (reminderTime.after(Calendar.getInstance())) {
            return reminderTime;
        }
        else {
            // Calendar.add carries into the next year when the week overflows.
            reminderTime.add(Calendar.WEEK_OF_YEAR, 1); // Roll over to next week.
        }
        return reminderTime;
    }

    public int getReminderInMinutes() {
        return reminderInMinutes;
    }

    public boolean hasReminder() {
        return reminderInMinutes != NO_REMINDER_VALUE;
    }

    public Calendar getStartTime() {
        return startTime;
    }

    public TimeOfDayModel getStartTimeAsTimeOfDay() {
        // Seconds and milliseconds of startTime are dropped here.
        return new TimeOfDayModel(startTime.get(Calendar.HOUR_OF_DAY), startTime.get(Calendar.MINUTE));
    }

    private Calendar calculateReminderTimeForCurrentWeek() {
        if (!hasReminder()) {
            return null;
        }

        Calendar reminderTime = calculateExpectedStartTimeForCurrentWeek();
        // Subtracting may cross midnight: a Monday 00:10 start with a 30-minute lead gives Sunday
        // 23:40, because Calendar.add normalizes the fields.
        reminderTime.add(Calendar.MINUTE, -reminderInMinutes);
        return reminderTime;
    }

    public Calendar calculateExpectedStartTimeForCurrentWeek() {
        // Starts from now, so fields not listed below keep the current date's values while the
        // listed ones are taken from startTime.
        Calendar currentTime = Calendar.getInstance();

        TimeUtils.transferFields(this.startTime, currentTime,
                Calendar.DAY_OF_WEEK, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND, Calendar.MILLISECOND);

        return currentTime;
    }

    public ScheduledWorkoutModel toModel() {
        // Requires non-null exerciseType and startTime; seconds and milliseconds are lost through
        // getStartTimeAsTimeOfDay.
        return new ScheduledWorkoutModel(exerciseType.getStringRepresentation(), startTime.get(Calendar.DAY_OF_WEEK),
                getStartTimeAsTimeOfDay(), reminderInMinutes, distanceInMeters, durationInMillis);
    }
}
