package com.lorbebex.CardioTrainer.highscore;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorbebex.CardioTrainer.exercisetype.ExerciseType;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseTypeDatabase;
import com.lorbebex.CardioTrainer.highscore.model.TimeRangeFilter;
import com.lorbebex.CardioTrainer.highscore.model.UserProfile;
import com.lorbebex.common.android.utils.LocaleUtils;

/**
 * Class that handles all settings and preferences required for the highscore service.
 */
public class HighScoreSettings
{

    private final Context appContext;

    /** The key to store the users nickname. */
    private static String KEY_HIGHSCORE_NICKNAME = "key_highscore_nickname";
    /** The key to store the country code. */
    private static String KEY_HIGHSCORE_COUNTRY_CODE = "key_highscore_country_code";
    /** The key to store the gender. */
    private static String KEY_HIGHSCORE_GENDER = "key_highscore_gender";
    /** The key to store the comment. */
    private static String KEY_HIGHSCORE_COMMENT = "key_highscore_comment";

    /** Key for the last time period selected. */
    private static String KEY_HIGHSCORE_DISPLAYED_TIME_PERIOD = "key_highscore_displayed_time_period";
    /** Key to the last displayed exercise type. */
    private static String KEY_HIGHSCORE_DISPLAYED_EXERCISE_TYPE = "key_highscore_displayed_exercise_type";

    /** Default value for the gender M */
    private static String DEFAULT_GENDER = "M";

    /**
     * Every key above lives in this one private file. Renaming the file or a key makes previously
     * stored values unreadable, and the defaults apply again.
     */
    private static String SETTINGS_FILE_NAME = "HighScoreSettings";

    /**
     * Evaluated once when the class loads. getDisplayedExerciseType falls back to this walking
     * default when nothing has been stored yet.
     */
    private static ExerciseType DEFAULT_EXERCISE_TYPE =
            ExerciseTypeDatabase.getDefaultExerciseTypeForCategory(ExerciseType.Category.WALKING);

    /**
     * Stored and read as its string form, so getTimeRangeFilter returns this string when nothing
     * is set.
     */
    private static TimeRangeFilter DEFAULT_TIME_RANGE = TimeRangeFilter.FILTER_LAST_SEVEN_DAYS;


    /**
     * Creates a new {@code HighScoreSettings} instance with the
     * specified {@code appContext}.
     *
     * @param appContext The application context to get the settings from.
     */
    public HighScoreSettings(Context appContext)
    {
        this.appContext = appContext;
    }

    /**
     * Sets all user information part of this profile.
     *
     * @param userProfile The user data to save to the settings.
     */
    public void setUserProfile(UserProfile userProfile)
    {
        final SharedPreferences.Editor editor = getHighScorePreferences().edit();
        // The four profile fields go into one edit, so commit writes them together.
        editor.putString(KEY_HIGHSCORE_NICKNAME, userProfile.getNickname());
        editor.putString(KEY_HIGHSCORE_COUNTRY_CODE, userProfile.getCountryCode());
        editor.putString(KEY_HIGHSCORE_GENDER, userProfile.getGender());
        editor.putString(KEY_HIGHSCORE_COMMENT, userProfile.getComment());
        editor.commit();
    }

    /**
     * Retrieves the set user profile.
     *
     * @return The user profile instance with the set data.
     */
    public UserProfile getUserProfile()
    {
        final SharedPreferences sharedPrefs = getHighScorePreferences();

        // Unset fields fall back to these defaults: an empty nickname and comment, the device
        // locale's country, and gender "M". The country default is read from the locale on every
        // call, not stored.
        UserProfile profile = new UserProfile(sharedPrefs.getString(KEY_HIGHSCORE_NICKNAME, ""),
                                              sharedPrefs.getString(KEY_HIGHSCORE_COUNTRY_CODE, LocaleUtils.getDeviceLocale().getCountry()),
                                              sharedPrefs.getString(KEY_HIGHSCORE_GENDER, DEFAULT_GENDER),
                                              sharedPrefs.getString(KEY_HIGHSCORE_COMMENT, ""));
        return profile;
    }

    /**
     * Stores the given {@code exerciseType} for highscore display.
     *
     * @param exerciseType The displayed {@code ExerciseType}.
     */
    public void setDisplayedExerciseType(ExerciseType exerciseType)
    {
        final SharedPreferences.Editor editor = getHighScorePreferences().edit();
        // Saved as its string representation. getDisplayedExerciseType turns it back through
        // ExerciseTypeDatabase, so the two must round-trip.
        editor.putString(KEY_HIGHSCORE_DISPLAYED_EXERCISE_TYPE, exerciseType.getStringRepresentation());
        editor.commit();
    }

    /**
     * Stores the given {@code TimeRangeFilter} to the settings.
     *
     * @param timeRangeFilter The TimeRangeFilter to set
     */
    public void setTimeRangeFilter(TimeRangeFilter timeRangeFilter)
    {
        final SharedPreferences.Editor editor = getHighScorePreferences().edit();
        editor.putString(KEY_HIGHSCORE_DISPLAYED_TIME_PERIOD, timeRangeFilter.getString());
        editor.commit();
    }

    /**
     * Returns the user selected {@code ExerciseType} or the default type.
     *
     * @return The {@code ExerciseType} as set by the settings.
     */
    public ExerciseType getDisplayedExerciseType()
    {
        final String exerciseTypeString = getHighScorePreferences()
            .getString(KEY_HIGHSCORE_DISPLAYED_EXERCISE_TYPE, DEFAULT_EXERCISE_TYPE.getStringRepresentation());
        return ExerciseTypeDatabase.getExerciseTypeFromString(exerciseTypeString);
    }

    /**
     * Returns the user selected {@code TimeRangeFilter}.
     *
     * @return The {@code TimeRangeFilter} as set by the settings.
     */
    public String getTimeRangeFilter()
    {
        // Returns the raw stored string rather than a TimeRangeFilter, so callers must convert it
        // themselves.
        return getHighScorePreferences().getString(KEY_HIGHSCORE_DISPLAYED_TIME_PERIOD, DEFAULT_TIME_RANGE.getString());
    }

    /**
     * Retrieves a preferences manager from the active application context.
     *
     * @return The preferences for the active device.
     */
    private SharedPreferences getHighScorePreferences()
    {
        return appContext.getSharedPreferences(SETTINGS_FILE_NAME, Context.MODE_PRIVATE);
    }

}
