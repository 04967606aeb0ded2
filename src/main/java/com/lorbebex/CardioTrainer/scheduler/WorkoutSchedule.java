package com.lorbebex.CardioTrainer.scheduler;

import android.app.Activity;
import android.content.Context;

import com.lorbebex.CardioTrainer.ScheduledWorkout;
import com.solveren.android.exerciselogging.scheduler.CalendarUtils;
import com.solveren.android.exerciselogging.scheduler.WorkoutScheduleCache;
import com.solveren.common.utils.TimeUtils;
import com.solveren.android.exerciselogging.utils.DataFileAccessCreator;
import com.lorbebex.CardioTrainer.weightloss.reminders.Last7DaysNotificationManager;
import com.lorbebex.CardioTrainer.weightloss.reminders.ReminderScheduler;
import com.lorbebex.common.android.utils.DebugUtils;
import com.solveren.common.utils.Flag;
import com.lorbebex.noom.trainer.database.replication.NoomTrainerSyncService;
import com.lorbebex.noom.trainer.schedule.model.WorkoutScheduleModel;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Represents the daily schedule of workouts.
 * 
 */
public class WorkoutSchedule
{
  private static final String XML_FILENAME = "workout_schedule.xml";

  // Default exercise hour of day (10 am).
  public static final int DEFAULT_EXERCISE_HOUR = 10;

  // Default reminder time.
  public static final int DEFAULT_REMINDER_IN_MINUTES = 15;

  /**
   * When false, changes to the schedule are not uploaded.
   */
  public static Flag<Boolean> FLAG_IS_SCHEDULE_UPLOAD_ENABLED =
      Flag.setValue(true);

  // Stores the workouts per day index, ordered by time.
  private final ArrayList<ScheduledWorkout>[] scheduledByDayIndex = new ArrayList[7];

  /**
   * Maps a Calendar day of week onto the index used by scheduledByDayIndex.
   */
  private static int getDayIndex(int day)
  {
    return CalendarUtils.getIndexForDayOfWeek(day);
  }

  /**
   * Open workout schedule xml
   * 
   * @param context
   *          to use for app context.
   * @return true if opened successfully, false on failure.
   */
  public boolean loadSchedule(Context context)
  {
    // A missing file returns false and leaves the schedule unchanged.
    InputStream is = DataFileAccessCreator.getDataFileAccess(context).openForReading(XML_FILENAME);
    if (is == null)
    {
      return false;
    }

    boolean successfulPars = false;

    WorkoutScheduleXmlDecoder decoder = new WorkoutScheduleXmlDecoder();
    successfulPars = decoder.decodeWorkoutScheduleXml(is, this);

    // The stream is closed whether or not decoding succeeded; close failures are ignored.
    try
    {
      is.close();
    }
    catch (IOException e)
    {
    }

    return successfulPars;
  }

  /**
   * Save the workout schedule.
   * 
   * @param appContext
   *          context that is being used.
   */
  public void saveSchedule(Context appContext)
  {
    WorkoutScheduleXmlEncoder encoder = new WorkoutScheduleXmlEncoder();
    String xml = encoder.getScheduledWorkoutXml(this);
    // The file is written before the reminder is rescheduled, the schedule uploaded and the
    // notification refreshed.
    DataFileAccessCreator.getDataFileAccess(appContext).writeStringToFile(xml, XML_FILENAME);

    new ReminderScheduler(appContext).scheduleNextExerciseReminder();
    if (FLAG_IS_SCHEDULE_UPLOAD_ENABLED.value())
    {
      NoomTrainerSyncService.uploadWorkoutScheduleToServer(appContext);
    }
    Last7DaysNotificationManager.showOrUpdateNotification(appContext);
  }

  public ArrayList<ScheduledWorkout> getWorkoutsForDay(int dayOfWeek)
  {
    return getWorkoutsForDayByIndex(getDayIndex(dayOfWeek));
  }

  public ArrayList<ScheduledWorkout> getWorkoutsForDayByIndex(int dayByIndex)
  {
    // Returns the live list, so changes to it change the schedule. A day that never had a workout
    // added returns null.
    return scheduledByDayIndex[dayByIndex];
  }

  /**
   * Add workout scheduled for a particular day in the week
   */
  public void addWorkoutForDay(ScheduledWorkout scheduled)
  {
    // The start time's calendar day picks the slot; its date is otherwise ignored.
    int day = scheduled.getStartTime().get(Calendar.DAY_OF_WEEK);

    ArrayList<ScheduledWorkout> scheduledForDay =
        scheduledByDayIndex[getDayIndex(day)];
    if (scheduledForDay == null)
    {
      scheduledForDay = new ArrayList<ScheduledWorkout>();
    }
    // Add in order by time to scheduledOnDay.
    int insertIndex = 0;
    // A linear scan keeps each day sorted by start time. Equal times go before existing ones: with
    // 9:00 and 11:00 stored, a new 11:00 lands at index 1.
    for (ScheduledWorkout each : scheduledForDay)
    {
      if (each.getStartTime().getTime().before(scheduled.getStartTime().getTime()))
        insertIndex++;
      else
        break;
    }
    scheduledForDay.add(insertIndex, scheduled);
    // The store-back is needed when the day's list was just created.
    scheduledByDayIndex[getDayIndex(day)] = scheduledForDay;
  }

  public boolean isEmpty()
  {
    return size() == 0;
  }

  /**
   * Remove the workout with index in the day of the week dayOfWeek
   */
  public void remove(int dayOfWeek, int indexOfWorkout)
  {
    // An invalid day only raises an assertion error; execution continues.
    if (dayOfWeek <= 0 || dayOfWeek > 7)
    {
      DebugUtils.assertError("Remove requested for invalid day.");
    }
    removeDayByIndex(getDayIndex(dayOfWeek), indexOfWorkout);
  }

  /**
   * Remove the workout with index in the day with index dayByIndex
   */
  public void removeDayByIndex(int dayByIndex, int indexOfWorkout)
  {
    ArrayList<ScheduledWorkout> scheduledForDay =
        scheduledByDayIndex[dayByIndex];
    if (scheduledForDay != null)
    {
      // Removal is by position; an out-of-range index throws IndexOutOfBoundsException. A
      // never-populated day is ignored.
      scheduledForDay.remove(indexOfWorkout);
    }
  }

  public int size()
  {
    int size = 0;
    for (ArrayList<ScheduledWorkout> workout : scheduledByDayIndex)
    {
      if (workout != null)
        size = size + workout.size();
    }
    return size;
  }

  /**
   * Days until next exercise, counting the start day.
   * 
   * @param startFromDate
   *          Date to count next exercise day from.
   * @return number of days from startFromDate until the next exercise happens. 1 if the day after.
   *         Integer.MAX_VALUE if none scheduled.
   */
  public int getDaysUntilNextExercise(Calendar startFromDate)
  {
    DebugUtils.assertTrue(true);

    int day = TimeUtils.getDayOfWeek(startFromDate.getTimeInMillis());
    // The start day is checked first, so a workout that day returns 0. Starting Saturday with only
    // Monday scheduled returns 2.
    for (int i = 0; i < 7; i++)
    {
      if (hasExerciseScheduled(day))
        return i;
      day = TimeUtils.getNextDayOfWeek(day);
    }

    return Integer.MAX_VALUE;
  }

  /**
   * Test if there is a exercise on a particular day of a week.
   */
  public boolean hasExerciseScheduled(int dayOfWeek)
  {
    ArrayList<ScheduledWorkout> workouts = getWorkoutsForDay(dayOfWeek);
    // A null list and an emptied list both mean no exercise.
    return workouts != null && !workouts.isEmpty();
  }

  public WorkoutScheduleModel toModel(Context appContext)
  {
    WorkoutScheduleModel model = new WorkoutScheduleModel();
    // Workouts are added in day-slot order, and in start-time order within each day.
    for (int i = 0; i < scheduledByDayIndex.length; i++)
    {
      if (scheduledByDayIndex[i] == null)
        continue;
      else
      {
        ArrayList<ScheduledWorkout> workoutsForDay = scheduledByDayIndex[i];
        for (ScheduledWorkout sw : workoutsForDay)
        {
          model.addWorkout(sw.toModel());
        }
      }
    }

    return model;
  }
  
  //Default: three days per week, Monday, Wednesday and Friday
  //     This distributes exercises evenly in the week 
  public static void initializeDefaultWorkoutSchedule(Activity parentActivity)
  {
    // Appends to the cached schedule without clearing or saving it; the caller must call
    // saveSchedule.
    Context appContext = parentActivity.getApplicationContext();
    WorkoutScheduleSettings settings = new WorkoutScheduleSettings(appContext);
    WorkoutSchedule workoutSchedule =  WorkoutScheduleCache.getCachedWorkoutSchedule(appContext);
    
    int[] defaultDefaultDays = { Calendar.MONDAY, Calendar.WEDNESDAY, Calendar.FRIDAY };
        
    for (int i = 0; i < defaultDefaultDays.length; ++i)
    {
      ScheduledWorkout scheduledWorkout =
        EditWorkoutScheduleController.makeNewScheduledWorkout(settings, defaultDefaultDays[i]);
      workoutSchedule.addWorkoutForDay(scheduledWorkout);
    }    
  }
 
}
