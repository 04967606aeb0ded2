/*
 * Imports a legacy weekly exercise schedule into a WorkoutSchedule; the legacy schedule is a
 * comma-separated list of day abbreviations kept in a private SharedPreferences file.
 * importSchedule runs only when the program has a start date and a tracker config with a weight
 * entry. It reads the stored days and builds one ScheduledWorkout per day at hour 10, using the
 * typical type, distance and duration from the same file or the defaults. It then deletes the
 * schedule key, so a second call finds nothing to import, and stores the program start date as the
 * first schedule start time.
 */
package com.solveren.android.exerciselogging.scheduler;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.solveren.android.settings.UserSettings;
import com.solveren.common.utils.TimeUtils;
import com.solveren.program.ProgramConfigRepo;
import com.solveren.program.ProgramRepo;
import com.solveren.program.ProgramStartDate;
import com.solveren.program.config.TrackerLoggingConfig;
import com.solveren.util.ContextExtensionsKt;
import com.solveren.util.time.LocalDatesKt;
import com.lorbebex.CardioTrainer.ScheduledWorkout;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseType;
import com.lorbebex.common.android.utils.DebugUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public class LegacyExerciseScheduleImporter
{
	/**
	 * Name of the SharedPreferences file that every getter and the import read from.
	 */
	private static final String LEGACY_EXERCISE_PREFERENCES_FILENAME = "WeightlossSettings";

	private static String KEY_TYPICAL_EXERCISE_DISTANCE = "key_typical_exercise_distance";
	private static String KEY_TYPICAL_EXERCISE_DURATION = "key_typical_exercise_duration";
	private static String KEY_TYPICAL_EXERCISE_TYPE = "key_typical_exercise_type";

	private static String KEY_EXERCISE_SCHEDULE = "key_exercise_schedule";

	private Context appContext;

	/**
	 * Position plus one gives the Calendar day constant, because Calendar.SUNDAY is 1 and
	 * Calendar.SATURDAY is 7.
	 */
	private static String[] DAY_STRINGS = { "Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat" };

	/**
	 * Fallbacks used when the stored keys are missing: 4000 meters and 30 minutes (1,800,000 ms).
	 */
	private static final float DEFAULT_EXERCISE_DISTANCE_IN_METERS = 4000;
	private static final long DEFAULT_EXERCISE_DURATION_IN_MILLIS = TimeUnit.MINUTES.toMillis(30);

	public LegacyExerciseScheduleImporter(Context appContext)
	{
		this.appContext = appContext;
	}

	private ScheduledWorkout buildScheduledExerciseForDayOfWeek(Calendar calendar)
	{
		ExerciseType exerciseType = getTypicalExerciseType();
		long durationInMillis = getTypicalExerciseDuration();
		float distanceInMeters = getTypicalExerciseDistance();
		return new ScheduledWorkout(exerciseType,calendar, 15, distanceInMeters, durationInMillis);
	}

	/**
	 * Matches case-insensitively, so both "mon" and "MON" give 2. An unknown, blank or
	 * space-padded entry such as " Tue" gives -1, and readExerciseDaysOfWeek drops it.
	 */
	private int getDayInWeekFromString(String dayString)
	{
		for (int i = 0; i < DAY_STRINGS.length; ++i)
		{
			if (DAY_STRINGS[i].equalsIgnoreCase(dayString))
				return i + 1;
		}
		return -1;
	}

	public SharedPreferences getExercisePreferences()
	{
		Context context = appContext;
		return context.getSharedPreferences(LEGACY_EXERCISE_PREFERENCES_FILENAME, Context.MODE_PRIVATE);
	}

	public float getTypicalExerciseDistance()
	{
		SharedPreferences exercisePreferences = getExercisePreferences();
		return exercisePreferences.getFloat(KEY_TYPICAL_EXERCISE_DISTANCE, DEFAULT_EXERCISE_DISTANCE_IN_METERS);
	}

	public long getTypicalExerciseDuration()
	{
		SharedPreferences exercisePreferences = getExercisePreferences();
		return exercisePreferences.getLong(KEY_TYPICAL_EXERCISE_DURATION, DEFAULT_EXERCISE_DURATION_IN_MILLIS);
	}

	public ExerciseType getTypicalExerciseType()
	{
		SharedPreferences exercisePreferences = getExercisePreferences();
		return UserSettings.getExerciseTypeFromPreference(exercisePreferences, KEY_TYPICAL_EXERCISE_TYPE);
	}

	public void importSchedule(WorkoutSchedule workoutSchedule)
	{
		ProgramRepo programRepo = ContextExtensionsKt.serviceLocator(appContext).programRepo();
		ProgramConfigRepo programConfigRepo = ContextExtensionsKt.serviceLocator(appContext).programConfigRepo();
		// blockingFirst blocks the calling thread until the repo emits its first value; orNull
		// turns an absent start date into null.
		ProgramStartDate startDate = programRepo.getStartDate().blockingFirst().orNull();
		TrackerLoggingConfig trackerLoggingConfig = programConfigRepo.trackersConfigBlocking();
		// Returns before touching preferences, so the legacy schedule stays stored for a later
		// attempt.
		if (trackerLoggingConfig == null || trackerLoggingConfig.getWeight() == null)
			return;
		if (startDate == null)
			return;
		SharedPreferences preferences = getExercisePreferences();
		if (!preferences.contains(KEY_EXERCISE_SCHEDULE))
		{
			DebugUtils.debugVLog(Log.DEBUG, "LegacyExerciseScheduleImporter", "No legacy exercise schedule found.");
			return;
		}
		else
		{
			DebugUtils.debugVLog(Log.DEBUG, "LegacyExerciseScheduleImporter", "Found legacy exercise schedule, importing.");
		}
		ArrayList<Integer> daysOfWeek = readExerciseDaysOfWeek(preferences);

		for (Integer dayOfWeek : daysOfWeek)
		{
			// Each imported workout is set for hour 10 on its day of the week.
			Calendar calendar = TimeUtils.getCalendarForHourAndDay(10, dayOfWeek);
			ScheduledWorkout workout = buildScheduledExerciseForDayOfWeek(calendar);
			workoutSchedule.addWorkoutForDay(workout);
		}
		// The key is removed only after every day has been added, which makes the import one-shot;
		// apply writes in the background.
		SharedPreferences.Editor editor = preferences.edit();
		editor.remove(KEY_EXERCISE_SCHEDULE);
		editor.apply();

		WorkoutScheduleSettings workoutScheduleSettings = new WorkoutScheduleSettings(appContext);
		// ScheduleStatusCalculator compares occurrences against this value, so weeks before the
		// program start show as PLANNED.
		workoutScheduleSettings.setFirstScheduleStartTime(LocalDatesKt.getEpochMillis(startDate.getValue()));
	}

	/**
	 * Example: "Mon,wed,Xyz" gives [2, 4], and "Mon,Mon" gives [2, 2] because duplicates are kept.
	 * A missing key yields "", which splits into one empty token and so gives an empty list.
	 */
	protected ArrayList<Integer> readExerciseDaysOfWeek(SharedPreferences preferences)
	{
		String scheduleString = preferences.getString(KEY_EXERCISE_SCHEDULE, "");
		ArrayList<Integer> daysOfWeek = new ArrayList<Integer>();
		String scheduleStringArray[] = scheduleString.split(",");
		for (int i = 0; i < scheduleStringArray.length; ++i)
		{
			int day = getDayInWeekFromString(scheduleStringArray[i]);

			if (day != -1)
				daysOfWeek.add(day);
		}
		return daysOfWeek;
	}
}
