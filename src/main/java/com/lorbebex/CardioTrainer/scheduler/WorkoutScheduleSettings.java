/*
 * Reads and writes the scheduler's remembered defaults and the exercise-reminder switch in the
 * app's shared preferences file. When a key is absent, each getter falls back to a fixed default:
 * 4000 meters, 30 minutes, timestamp 0, or reminders off. Each setter writes one value and commits
 * it at once.
 */
package com.lorbebex.CardioTrainer.scheduler;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorbebex.CardioTrainer.exercisetype.ExerciseType;
import com.lorbebex.CardioTrainer.settings.UserSettings;
import com.lorbebex.common.android.utils.ApplicationPreferences;
import com.lorbebex.resources.R;

public class WorkoutScheduleSettings
{

  /**
   * These key strings are persisted, so renaming any of them loses values stored under the old
   * name.
   */
  private static final String KEY_LAST_SCHEDULE_EXERCISE_DISTANCE = "key_last_schedule_exercise_distance";
  /**
   * Public because SingleWorkoutEditView passes this key to ExercisePicker.
   */
  public static final String KEY_LAST_SCHEDULED_EXERCISE_TYPE = "key_last_schedule_exercise_type";
  private static final String KEY_LAST_SCHEDULE_EXERCISE_DURATION = "key_last_schedule_exercise_duration";
  private static final String KEY_FIRST_SCHEDULE_START_TIME = "key_first_schedule_start_time";

  /**
   * Distance is always stored in meters, whatever unit the user has chosen for display.
   */
  private static final float DEFAULT_DISTANCE_IN_METERS = 4000;

  private static final int DEFAULT_DURATION_IN_MINUTES = 30;

  private final Context appContext;

  public WorkoutScheduleSettings(Context appContext)
  {
    this.appContext = appContext;
  }

  public ExerciseType getLastExerciseType()
  {
    return UserSettings.getExerciseTypeFromPreference(
            getApplicationPreferences(), KEY_LAST_SCHEDULED_EXERCISE_TYPE);
  }

  public float getLastExerciseDistance()
  {
    return getApplicationPreferences()
        .getFloat(KEY_LAST_SCHEDULE_EXERCISE_DISTANCE,
                  DEFAULT_DISTANCE_IN_METERS);
  }

  public void setLastExerciseDistance(float distanceInMeters)
  {
    SharedPreferences.Editor editor = getApplicationPreferences().edit();
    editor.putFloat(KEY_LAST_SCHEDULE_EXERCISE_DISTANCE, distanceInMeters);
    // commit writes synchronously and blocks until the preferences file is updated; its boolean
    // result is ignored.
    editor.commit();
  }

  public int getLastExerciseDuration()
  {
    return getApplicationPreferences()
        .getInt(KEY_LAST_SCHEDULE_EXERCISE_DURATION,
                DEFAULT_DURATION_IN_MINUTES);
  }
  
  public long getFirstScheduleStartTime()
  {
    // A result of 0 means no first start time has been recorded.
    return getApplicationPreferences()
        .getLong(KEY_FIRST_SCHEDULE_START_TIME, 0);
  }
  
  public void setFirstScheduleStartTime(long firstScheduleStartTimeStamp)
  {
    SharedPreferences.Editor editor = getApplicationPreferences().edit();
    editor.putLong(KEY_FIRST_SCHEDULE_START_TIME, firstScheduleStartTimeStamp);
    editor.commit();
  }

  public void setLastExerciseDuration(int durationInMinutes)
  {
    SharedPreferences.Editor editor = getApplicationPreferences().edit();
    editor.putInt(KEY_LAST_SCHEDULE_EXERCISE_DURATION, durationInMinutes);
    editor.commit();
  }
  
  public boolean getShowExerciseReminders()
  {
    // Defaults to false, so reminders stay off until a value is stored;
    // hasExerciseReminderPreference tells an explicit false apart from no stored choice.
    return getApplicationPreferences()
        .getBoolean(appContext.getString(R.string.settings_exercise_notifications_key), false);
  }
  
  public void setShowExerciseReminders(boolean shouldShow)
  {
    SharedPreferences.Editor editor = getApplicationPreferences().edit();
    editor.putBoolean(appContext.getString(R.string.settings_exercise_notifications_key), shouldShow);
    editor.commit();
  }
  
  public boolean hasExerciseReminderPreference()
  {
    return getApplicationPreferences().contains(appContext.getString(R.string.settings_exercise_notifications_key));
  }
  
  protected SharedPreferences getApplicationPreferences()
  {
    // Each call opens the same private preferences file under the app-wide name, so these keys
    // share it with any other values stored there.
    return appContext.getSharedPreferences(ApplicationPreferences.getApplicationPrefsName(), Context.MODE_PRIVATE);
  }
}
