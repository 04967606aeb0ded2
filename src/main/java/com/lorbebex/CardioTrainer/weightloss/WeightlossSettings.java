/*
 * Stores one weight-loss program in a private preference file: start time, start weight, goal,
 * duration, a UUID and a changed flag. A program counts as in progress only while a start time is
 * stored. startWeightLossProgram writes the start time, start weight and a fresh UUID.
 * clearWeightLossProgram removes only the start time and start weight. End time, target weight and
 * weekly rate are computed on each read from the stored values or their defaults. Edits made on
 * the device set the changed flag, while bindToDownloadedProgram writes the server copy without
 * touching it.
 */
package com.lorbebex.CardioTrainer.weightloss;

import com.solveren.android.datastore.utils.WeighInUtils;
import com.lorbebex.common.unitConversion.WeightUnitType;
import android.content.Context;
import android.content.SharedPreferences;

import com.solveren.android.exerciselogging.settings.UserSettings;
import com.solveren.common.utils.SystemTime;
import com.lorbebex.CardioTrainer.weightloss.upload.WeightlossProgramForUpload;
import com.lorbebex.common.android.utils.PreferenceFileHelper;

import java.util.UUID;

public class WeightlossSettings {
    /**
     * The helper and getWeightLossPreferences both open the file through
     * getWeightLossPreferencesFileName, so they share the same keys.
     */
    private static String SETTINGS_FILE_NAME = "WeightlossSettings";

    private static final String KEY_PROGRAM_NEW_OR_CHANGED = "KEY_PROGRAM_NEW_OR_CHANGED";
    private static final String KEY_PROGRAM_UUID = "KEY_PROGRAM_UUID";

    private static String KEY_WEIGHT_LOSS_PROGRAM_START_WEIGHT = "key_weight_loss_program_start_weight";
    private static String KEY_WEIGHT_LOSS_GOAL_IN_KG = "key_weight_loss_goal_in_kg";
    private static String KEY_WEIGHT_LOSS_PROGRAM_DURATION_IN_WEEKS = "key_weight_loss_program_in_weeks";
    private static String KEY_WEIGHT_LOSS_PROGRAM_START_TIME = "key_weight_loss_program_start_time";

    /**
     * Start weight reported when no program has stored one.
     */
    public static final int DEFAULT_WEIGHT_IN_KG = 80;
    private static final int DEFAULT_WEIGHT_LOSS_PROGRAM_DURATION_IN_WEEKS = 10;
    private static final float DEFAULT_WEIGHT_LOSS_GOAL_FOR_METRIC_IN_KG = 3.0f;
    private static final float DEFAULT_WEIGHT_LOSS_GOAL_FOR_IMPERIAL_IN_KG = 2.27f;

    private PreferenceFileHelper helper;
    private Context appContext;

    /**
     * Protected so a subclass can substitute the clock; the no-argument constructor leaves helper,
     * context and clock unset for a subclass to provide.
     */
    protected SystemTime systemTime;

    public WeightlossSettings(Context context) {
        this.appContext = context.getApplicationContext();
        helper = new PreferenceFileHelper(appContext, getWeightLossPreferencesFileName());
        systemTime = new SystemTime();
    }

    protected WeightlossSettings() {
    }

    /**
     * Generates, stores and returns the new UUID as a string.
     */
    private String setNewRandomUuid() {
        UUID uuid = UUID.randomUUID();
        String value = uuid.toString();
        setUuid(value);
        return value;
    }

    private void setStartTime(long startTime) {
        helper.setLong(KEY_WEIGHT_LOSS_PROGRAM_START_TIME, startTime);
    }

    private void setStartWeightInKg(float startWeightInKg) {
        helper.setFloat(KEY_WEIGHT_LOSS_PROGRAM_START_WEIGHT, startWeightInKg);
    }

    private String setUuid(String value) {
        helper.setString(KEY_PROGRAM_UUID, value);
        return value;
    }

    /**
     * A downloaded value is already on the server, so it does not raise the changed flag; a local
     * edit does.
     */
    private void setWeightLossGoalInKg(final float goalInKg, boolean isDownloaded) {
        helper.setFloat(KEY_WEIGHT_LOSS_GOAL_IN_KG, goalInKg);
        if (!isDownloaded) {
            setProgramChanged(true);
        }
    }

    private void setWeightLossProgramDurationInWeeks(final float programDurationInWeeks, boolean isDownloaded) {
        helper.setFloat(KEY_WEIGHT_LOSS_PROGRAM_DURATION_IN_WEEKS, programDurationInWeeks);
        if (!isDownloaded) {
            setProgramChanged(true);
        }
    }

    public void bindToDownloadedProgram(WeightlossProgramForUpload weightlossProgram) {
        // Overwrites the local UUID, start and settings with the server's copy and leaves the
        // changed flag as it was.
        setUuid(weightlossProgram.uuid);
        setStartTime(weightlossProgram.startTime);
        setStartWeightInKg(weightlossProgram.startWeightInKg);
        setWeightLossProgramDurationInWeeks(weightlossProgram.programDurationInWeeks, true /* isDownloaded */);
        setWeightLossGoalInKg(weightlossProgram.weightLossGoalInKg, true /* isDownloaded */);
    }

    public void clearWeightLossProgram() {
        // Goal, duration and UUID stay stored, so a later program reuses them;
        // isWeightLossProgramInProgress returns false afterwards.
        helper.removeKey(KEY_WEIGHT_LOSS_PROGRAM_START_TIME);
        helper.removeKey(KEY_WEIGHT_LOSS_PROGRAM_START_WEIGHT);
    }

    public long getEndTime() {
        long startTime = getStartTime();
        // With no stored start time there is no end time either; for example, start 0 and 1.5
        // weeks give 907200000.
        if (startTime < 0) {
            return -1L;
        } else {
            // One week is 604800000 ms; the duration may be a fractional number of weeks.
            long programDurationInMillis = (long) (getWeightLossProgramDurationInWeeks() * 604800000.0);
            return startTime + programDurationInMillis;
        }
    }

    public long getStartTime() {
        return helper.getLong(KEY_WEIGHT_LOSS_PROGRAM_START_TIME, -1L);
    }

    public float getStartWeight() {
        return helper.getFloat(KEY_WEIGHT_LOSS_PROGRAM_START_WEIGHT, DEFAULT_WEIGHT_IN_KG);
    }

    protected String getString(int stringId) {
        return appContext.getString(stringId);
    }

    public float getTargetWeightInKg() {
        // For example, a start weight of 80 and a goal of 3 give a target of 77.
        return getStartWeight() - getWeightLossGoalInKg();
    }

    public UUID getUuid() {
        // Created lazily: the first read with nothing stored generates and saves a UUID, so this
        // getter may write.
        String value = helper.getString(KEY_PROGRAM_UUID, null);
        if (value == null) {
            value = setNewRandomUuid();
        }
        return UUID.fromString(value);
    }

    /**
     * The user's current weight in kg: the latest weigh-in, else the start weight of the weight
     * loss goal, else the app default.
     */
    public float getWeight() {
        return WeighInUtils.getLatestUserWeightOrDefault(appContext);
    }

    public float getWeightLossGoalInKg() {
        // A stored goal wins; the unit-based default is not saved, so it follows later changes to
        // the weight unit.
        if (helper.hasKey(KEY_WEIGHT_LOSS_GOAL_IN_KG)) {
            return helper.getFloat(KEY_WEIGHT_LOSS_GOAL_IN_KG, 0.0f);
        }
        UserSettings userSettings = new UserSettings(appContext);
        if (userSettings.weightUnit() != WeightUnitType.KILOGRAMS) {
            return DEFAULT_WEIGHT_LOSS_GOAL_FOR_IMPERIAL_IN_KG;
        }
        return DEFAULT_WEIGHT_LOSS_GOAL_FOR_METRIC_IN_KG;
    }

    public SharedPreferences getWeightLossPreferences() {
        String weightLossPreferencesFileName = getWeightLossPreferencesFileName();
        return appContext.getSharedPreferences(weightLossPreferencesFileName, Context.MODE_PRIVATE);
    }

    public String getWeightLossPreferencesFileName() {
        return SETTINGS_FILE_NAME;
    }

    public float getWeightLossProgramDurationInWeeks() {
        return helper.getFloat(KEY_WEIGHT_LOSS_PROGRAM_DURATION_IN_WEEKS, DEFAULT_WEIGHT_LOSS_PROGRAM_DURATION_IN_WEEKS);
    }

    public float getWeightLossRatePerWeekInKg() {
        float programDurationInWeeks = getWeightLossProgramDurationInWeeks();
        // Returns 0 for a zero duration instead of dividing by it.
        if (programDurationInWeeks == 0) {
            return 0;
        }
        return getWeightLossGoalInKg() / programDurationInWeeks;
    }

    public boolean hasProgramChanged() {
        // Defaults to true, so a program never synced counts as changed.
        return helper.getBoolean(KEY_PROGRAM_NEW_OR_CHANGED, true);
    }

    public boolean isWeightLossAvailableAndInProgress() {
        return isWeightLossProgramInProgress();
    }

    public boolean isWeightLossProgramInProgress() {
        // Uses the same -1 default as getStartTime to mean no program.
        long identifier = helper.getLong(KEY_WEIGHT_LOSS_PROGRAM_START_TIME, -1L);
        return identifier != -1;
    }

    public void setProgramChanged(boolean changed) {
        helper.setBoolean(KEY_PROGRAM_NEW_OR_CHANGED, changed);
    }

    public void setWeightLossGoalInKgAndDurationInWeeks(final float goalInKg, final float programDurationInWeeks) {
        setWeightLossGoalInKg(goalInKg, false);
        setWeightLossProgramDurationInWeeks(programDurationInWeeks, false);
    }

    public void startWeightLossProgram(float startWeightInKg) {
        long startTime = systemTime.currentTimeMillis();

        helper.setLong(KEY_WEIGHT_LOSS_PROGRAM_START_TIME, startTime);
        helper.setFloat(KEY_WEIGHT_LOSS_PROGRAM_START_WEIGHT, startWeightInKg);
        // Each new program gets its own UUID and is marked changed for syncing.
        setNewRandomUuid();

        setProgramChanged(true);
    }

    public void updateStartWeightInKgForCurrentProgram(float newStartWeightInKg) {
        // Keeps the target weight fixed. For example, target 77 and a new start of 79 give a goal
        // of 2; at 0.3 kg per week that lasts about 6.67 weeks. A new start of 77.2 gives about
        // 0.67 weeks, which is raised to 1.
        float newWeightLossGoalInKg = newStartWeightInKg - getTargetWeightInKg();
        float weightLossRatePerWeekInKg = getWeightLossRatePerWeekInKg();

        // Keep the current rate per week, but make the program last at least 1 week so that
        // a new goal reachable in less than a week does not produce a very short program.

        float newProgramDurationInWeeks = Math.max(newWeightLossGoalInKg / weightLossRatePerWeekInKg, 1);

        setStartWeightInKg(newStartWeightInKg);
        // Both setters run with isDownloaded false, so this also marks the program as changed.
        setWeightLossGoalInKgAndDurationInWeeks(newWeightLossGoalInKg, newProgramDurationInWeeks);
    }
}
