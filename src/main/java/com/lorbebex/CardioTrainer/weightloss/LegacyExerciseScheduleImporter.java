/*
 * Moves a weekly exercise schedule stored in the weight-loss preferences into a WorkoutSchedule.
 * importSchedule acts only while a weight-loss program is in progress and the schedule key exists.
 * It parses the comma-separated day names and adds one 10:00 workout per day, using the typical
 * type, distance and duration from the same preferences. It then deletes the schedule key and sets
 * the first schedule start time from the program start time. Because the key is deleted, a later
 * call finds nothing and adds no duplicate workouts.
 */
package com.lorbebex.CardioTrainer.weightloss;

import android.content.Context;
import android.content.SharedPreferences;

import com.solveren.common.utils.TimeUtils;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseType;
import com.lorbebex.CardioTrainer.ScheduledWorkout;
import com.lorbebex.CardioTrainer.scheduler.WorkoutSchedule;
import com.lorbebex.CardioTrainer.scheduler.WorkoutScheduleSettings;
import com.lorbebex.CardioTrainer.settings.UserSettings;
import com.lorbebex.common.android.utils.DebugUtils;

import java.util.ArrayList;
import java.util.Calendar;

public class LegacyExerciseScheduleImporter
{
    /**
     * Keys for entries in the weight-loss preferences file.
     */
    private static String KEY_EXERCISE_SCHEDULE = "key_exercise_schedule";
    private static String KEY_TYPICAL_EXERCISE_TYPE = "key_typical_exercise_type";
    private static String KEY_TYPICAL_EXERCISE_DISTANCE = "key_typical_exercise_distance";
    private static String KEY_TYPICAL_EXERCISE_DURATION = "key_typical_exercise_duration";
    /**
     * Listed in Calendar order, so index + 1 gives Calendar.SUNDAY (1) through Calendar.SATURDAY
     * (7).
     */
    private static String[] DAY_STRINGS = {"Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"};
    private static final float DEFAULT_EXERCISE_DISTANCE_IN_METERS = 4000;
    /**
     * Used when no typical duration is stored; 1800000 ms is 30 minutes.
     */
    private static final long DEFAULT_EXERCISE_DURATION_IN_MILLIS = 1800000L;

    private Context appContext;

    public LegacyExerciseScheduleImporter(Context appContext)
    {
        this.appContext = appContext;
    }

    public void importSchedule(WorkoutSchedule workoutSchedule)
    {
        WeightlossSettings weightlossSettings = new WeightlossSettings(appContext);
        if (!weightlossSettings.isWeightLossProgramInProgress())
        {
            return;
        }

        SharedPreferences sharedPrefs = weightlossSettings.getWeightLossPreferences();
        if (!sharedPrefs.contains(KEY_EXERCISE_SCHEDULE))
        {
            DebugUtils.debugVLog(3, "LegacyExerciseScheduleImporter", "No legacy exercise schedule found.");
        }
        else
        {
            DebugUtils.debugVLog(3, "LegacyExerciseScheduleImporter", "Found legacy exercise schedule, importing.");
            ArrayList<Integer> exerciseDaysOfWeek = readExerciseDaysOfWeek(sharedPrefs);
            for (int dayOfWeek : exerciseDaysOfWeek)
            {
                //assuming 10am to be the time for all the workouts
                Calendar exerciseDay = TimeUtils.getCalendarForHourAndDay(10, dayOfWeek);
                workoutSchedule.addWorkoutForDay(buildScheduledExerciseForDayOfWeek(exerciseDay));
            }

            //cleanup old preferences
            SharedPreferences.Editor editor = sharedPrefs.edit();
            // Only the schedule key is removed; the typical type, distance and duration entries
            // remain.
            editor.remove(KEY_EXERCISE_SCHEDULE);
            editor.commit();

            // The new schedule starts counting from the weight-loss program's start time.
            new WorkoutScheduleSettings(appContext).setFirstScheduleStartTime(weightlossSettings.getStartTime());
        }
    }


    private ScheduledWorkout buildScheduledExerciseForDayOfWeek(Calendar exerciseDay)
    {
        // These values are reread from preferences for each day, so every imported workout gets
        // the same type, distance and duration.
        ExerciseType exerciseType = getTypicalExerciseType();
        long durationInMillis = getTypicalExerciseDuration();
        float distanceInMeters = getTypicalExerciseDistance();
        return new ScheduledWorkout(exerciseType, exerciseDay, 15, distanceInMeters, durationInMillis);
    }

    /**
     * Splits on commas without trimming. "Mon,Wed" gives [2, 4], but "Mon, Wed" gives only [2],
     * because " Wed" matches no day. An empty string yields an empty list. Duplicates are kept, so
     * "Mon,Mon" gives [2, 2] and two workouts.
     */
    protected ArrayList<Integer> readExerciseDaysOfWeek(SharedPreferences sharedPrefs)
    {
        String daysWithScheduledExerciseString = sharedPrefs.getString(KEY_EXERCISE_SCHEDULE, "");

        ArrayList<Integer> exerciseDaysOfWeek = new ArrayList<Integer>();
        String[] daysWithScheduledExercise = daysWithScheduledExerciseString.split(",");
        for (int i = 0; i < daysWithScheduledExercise.length; i++)
        {
            String dayStr = daysWithScheduledExercise[i];
            int dayInWeek = getDayInWeekFromString(dayStr);
            if (dayInWeek != -1)
            {
                exerciseDaysOfWeek.add(dayInWeek);
            }
        }
        return exerciseDaysOfWeek;
    }

    /**
     * The comparison ignores case, so "mon" returns 2; unknown text returns -1, which the caller
     * drops.
     */
    private int getDayInWeekFromString(String dayStr)
    {
        for (int i = 0; i < DAY_STRINGS.length; i++)
        {
            String dayStrUpperCase = DAY_STRINGS[i];
            if (dayStrUpperCase.equalsIgnoreCase(dayStr))
            {
                return i+1;    //calendar weeks are 1-based (Sunday is 1)
            }
        }
        return -1;
    }

    public ExerciseType getTypicalExerciseType()
    {
        SharedPreferences prefs = getWeightLossPreferences();
        return UserSettings.getExerciseTypeFromPreference(prefs, KEY_TYPICAL_EXERCISE_TYPE);
    }

    public float getTypicalExerciseDistance()
    {
        SharedPreferences prefs = getWeightLossPreferences();
        return prefs.getFloat(KEY_TYPICAL_EXERCISE_DISTANCE, DEFAULT_EXERCISE_DISTANCE_IN_METERS);
    }

    public long getTypicalExerciseDuration()
    {
        SharedPreferences prefs = getWeightLossPreferences();
        return prefs.getLong(KEY_TYPICAL_EXERCISE_DURATION, DEFAULT_EXERCISE_DURATION_IN_MILLIS);
    }

    protected SharedPreferences getWeightLossPreferences()
    {
        WeightlossSettings settings = new WeightlossSettings(appContext);
        return settings.getWeightLossPreferences();
    }

}
