/*
 * Holds a weekly workout schedule as seven lists, one per day of the week, each kept in start-time
 * order, and stores it as an XML data file. loadSchedule passes the file to
 * WorkoutScheduleXmlDecoder, which calls addWorkoutForDay for each entry. saveSchedule encodes the
 * schedule with WorkoutScheduleXmlEncoder and writes the file. It then schedules the next
 * reminder, uploads the schedule through the sync service and updates the notification. A day that
 * has never had a workout added holds null rather than an empty list, so readers must check for
 * null.
 */
package com.solveren.android.exerciselogging.scheduler;

import android.content.Context;

import com.solveren.android.exerciselogging.utils.DataFileAccessCreator;
import com.solveren.system.Clock;
import com.solveren.util.ContextExtensionsKt;
import com.lorbebex.CardioTrainer.ScheduledWorkout;
import com.lorbebex.CardioTrainer.weightloss.reminders.Last7DaysNotificationManager;
import com.lorbebex.CardioTrainer.weightloss.reminders.ReminderScheduler;
import com.lorbebex.common.android.utils.DebugUtils;
import com.lorbebex.noom.trainer.database.replication.NoomTrainerSyncService;
import com.lorbebex.noom.trainer.schedule.model.WorkoutScheduleModel;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;

public class WorkoutSchedule {
    public static final int DEFAULT_EXERCISE_HOUR = 10;
    public static final int DEFAULT_REMINDER_IN_MINUTES = 15;
    private static final String XML_FILENAME = "workout_schedule.xml";

    // Given a calendar day, we fetch the array of workouts scheduled for that time.
    private final ArrayList<ScheduledWorkout>[] scheduledByDayIndex = new ArrayList[7];

    private static int getDayIndex(int day) {
        return CalendarUtils.getIndexForDayOfWeek(day);
    }

    public void addWorkoutForDay(ScheduledWorkout workout) {
        // Only the weekday of the start time picks the list, so workouts on different dates that
        // fall on the same weekday share one list.
        int day = workout.getStartTime().get(Calendar.DAY_OF_WEEK);
        ArrayList<ScheduledWorkout> dayList = scheduledByDayIndex[getDayIndex(day)];
        if (dayList == null) {
            dayList = new ArrayList<>();
        }

        boolean added = false;
        // Inserts before the first entry that does not start earlier, which keeps the list sorted.
        // Full date-times are compared, not just times of day, and an equal start time goes ahead
        // of existing entries. Example: with 08:00 and 18:00 and a new 12:00, index 0 is skipped
        // and the workout lands at index 1.
        for (int i = 0; i < dayList.size(); i++) {
            if (dayList.get(i).getStartTime().getTime().before(workout.getStartTime().getTime())) {
                continue;
            }
            dayList.add(i, workout);
            added = true;
            break;
        }
        if (!added) {
            dayList.add(workout);
        }

        // Written back because a new list may have been created above.
        scheduledByDayIndex[getDayIndex(day)] = dayList;
    }

    public ArrayList<ScheduledWorkout> getWorkoutsForDay(int day) {
        return getWorkoutsForDayByIndex(getDayIndex(day));
    }

    /**
     * Returns the live list, so changes a caller makes to it change the schedule; returns null for
     * a day with no list.
     */
    public ArrayList<ScheduledWorkout> getWorkoutsForDayByIndex(int index) {
        return scheduledByDayIndex[index];
    }

    /**
     * True once a list exists for the day, even if removals have since emptied it.
     */
    public boolean hasExerciseScheduled(int day) {
        return getWorkoutsForDay(day) != null;
    }

    public boolean isEmpty() {
        return (size() == 0);
    }

    /**
     * Returns false when the file cannot be opened, which WorkoutScheduleCache takes as the signal
     * to import the legacy schedule; otherwise it returns the decoder's result. Decoded workouts
     * are added to whatever this schedule already holds.
     */
    public boolean loadSchedule(Context context) {
        InputStream inputStream = DataFileAccessCreator.getDataFileAccess(context).openForReading(XML_FILENAME);
        if (inputStream == null) {
            return false;
        }

        Clock clock = ContextExtensionsKt.serviceLocator(context).clock();
        WorkoutScheduleXmlDecoder decoder = new WorkoutScheduleXmlDecoder(clock);
        boolean result = decoder.decodeWorkoutScheduleXml(inputStream, this);
        // A failure to close is ignored because the decode result is already known.
        try {
            inputStream.close();
        } catch (IOException e) {
            // catching and ignoring exception
        }
        return result;
    }

    /**
     * day is a Calendar day-of-week value from 1 to 7, and index is a position in that day's
     * start-time-ordered list.
     */
    public void remove(int day, int index) {
        if (day <= 0 || day > 7) {
            DebugUtils.assertError("Remove requested for invalid day.");
        }

        int dayIndex = getDayIndex(day);
        removeDayByIndex(dayIndex, index);
    }

    public void removeDayByIndex(int dayIndex, int index) {
        ArrayList<ScheduledWorkout> dayFilters = scheduledByDayIndex[dayIndex];
        if (dayFilters != null) {
            dayFilters.remove(index);
        }
    }

    public void saveSchedule(Context context) {
        WorkoutScheduleXmlEncoder encoder = new WorkoutScheduleXmlEncoder();
        String xmlString = encoder.getScheduledWorkoutXml(this);

        // The file is written first, and the reminder, upload and notification steps run after it.
        DataFileAccessCreator.getDataFileAccess(context).writeStringToFile(xmlString, XML_FILENAME);

        ReminderScheduler reminderScheduler = new ReminderScheduler(context);
        reminderScheduler.scheduleNextExerciseReminder();

        NoomTrainerSyncService.uploadWorkoutScheduleToServer(context);

        Last7DaysNotificationManager.showOrUpdateNotification(context);
    }

    /**
     * Sums the workouts of all seven days and skips null days; isEmpty relies on this count.
     */
    public int size() {
        int size = 0;
        for (ArrayList<ScheduledWorkout> workoutsForDay : scheduledByDayIndex) {
            if (workoutsForDay != null) {
                size += workoutsForDay.size();
            }
        }
        return size;
    }

    public WorkoutScheduleModel toModel(Context context) {
        WorkoutScheduleModel model = new WorkoutScheduleModel();
        // Walks days in slot order and each day in start-time order, so workouts reach the model
        // in that order.
        for (int i = 0; i < scheduledByDayIndex.length; i++) {
            ArrayList<ScheduledWorkout> workoutsForDay = scheduledByDayIndex[i];
            if (workoutsForDay != null) {
                for (ScheduledWorkout scheduledWorkout : workoutsForDay) {
                    model.addWorkout(scheduledWorkout.toModel());
                }
            }
        }
        return model;
    }
}
