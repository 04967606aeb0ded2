/*
 * Holds one snapshot of a user's body and activity settings: gender, height, age, activity level,
 * a multiplier override and a calorie budget. Each snapshot is tagged with a timestamp, a UUID and
 * a change reason. Jackson reads and writes the fields directly, because the class annotation
 * turns off getter and setter detection. The no-argument constructor supports that parsing. A
 * single shared DEFAULT_PROFILE is built in the static block. equals and hashCode cover all nine
 * fields and expect the object-typed ones to be non-null.
 */
package com.solveren.datasync.model.userprofile;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.solveren.buyflow.Gender;
import com.solveren.common.utils.TimeUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.UUID;

@JsonAutoDetect(fieldVisibility=JsonAutoDetect.Visibility.ANY,
                getterVisibility=JsonAutoDetect.Visibility.NONE,
                setterVisibility=JsonAutoDetect.Visibility.NONE)
public class UserProfile {

    /**
     * One instance shared through this constant, so its setters change it for every user. The copy
     * constructor gives a separate object, but that copy still shares the same Calendar.
     */
    public final static UserProfile DEFAULT_PROFILE;
    /* Default calorie budget of the default profile */
    private final static int DEFAULT_CALORIE = 1320;
    static {
        // The arguments follow the constructor order: timestamp, female, 165 cm, 48 years,
        // sedentary, 1320 calories and profile change. The uuid stays null and the override stays
        // 0.
        DEFAULT_PROFILE = new UserProfile(
                TimeUtils.getCalendarForDate(1970, 0, 1),
                Gender.FEMALE, 165, 48, ActivityLevel.SEDENTARY, DEFAULT_CALORIE, ChangeReason.PROFILE_CHANGE);
    }

    private Calendar timestamp;
    private Gender gender;
    private float heightInCm;
    private int ageInYears;
    private ActivityLevel activityLevel;
    /**
     * Set to 0 by the full constructor; only the setter or JSON parsing changes it.
     */
    private float activityLevelMultiplierOverride;
    /**
     * Has no setter, so only the constructors and JSON parsing give it a value;
     * getLegacyCalorieBudget reports it rounded.
     */
    @Deprecated
    private int calorieBudget;
    private UUID uuid;
    private ChangeReason changeReason;

    public enum ActivityLevel {
        SEDENTARY, LIGHTLY_ACTIVE, MODERATELY_ACTIVE, VERY_ACTIVE, EXTREMELY_ACTIVE;

        /**
         * Matches the exact, case-sensitive constant name; any other string falls back to
         * SEDENTARY instead of failing. For example, "sedentary" gives SEDENTARY. A null argument
         * throws NullPointerException.
         */
        public static ActivityLevel parseString(final String levelStr) {
            for (final ActivityLevel level : ActivityLevel.values()) {
                if (levelStr.equals(level.toString())) {
                    return level;
                }
            }
            return SEDENTARY;
        }
    }

    public enum ChangeReason {
        PROFILE_CHANGE, WEIGHT_CHANGE
    }

    //Necessary for JSON parse
    public UserProfile(){
        // Defaults to PROFILE_CHANGE, so a parsed profile whose JSON has no changeReason still
        // gets one. All other fields keep their zero or null values.
        changeReason = ChangeReason.PROFILE_CHANGE;
    }

    /**
     * Stores the caller's Calendar reference as given, unlike setTimestamp(Calendar), which clones
     * it. The uuid stays null.
     */
    public UserProfile(final Calendar timestamp, final Gender gender,
                       final float heightInCm, final int ageInYears,
                       final ActivityLevel activityLevel, final int calorieBudget, final ChangeReason reason) {
        this.timestamp = timestamp;
        this.gender = gender;
        this.heightInCm = heightInCm;
        this.ageInYears = ageInYears;
        this.activityLevel = activityLevel;
        this.activityLevelMultiplierOverride = 0;
        this.calorieBudget = calorieBudget;
        this.changeReason = reason;
    }

    /**
     * Builds a new Calendar in the default time zone and locale set to that instant, so the
     * caller's Date is not kept.
     */
    public void setTimestamp(Date date) {
        timestamp = Calendar.getInstance();
        timestamp.setTime(date);
    }

    /**
     * Clones the argument, so later changes to the caller's Calendar do not move this profile's
     * timestamp.
     */
    public void setTimestamp(final Calendar timestamp) {
        this.timestamp = (Calendar) timestamp.clone();
    }

    /**
     * Copies field by field. The timestamp Calendar is shared, so changing it in place on either
     * object affects both; setTimestamp replaces it instead.
     */
    public UserProfile(final UserProfile userProfile) {
        this.uuid = userProfile.uuid;
        this.timestamp = userProfile.timestamp;
        this.gender = userProfile.gender;
        this.heightInCm = userProfile.heightInCm;
        this.ageInYears = userProfile.ageInYears;
        this.activityLevel = userProfile.activityLevel;
        this.activityLevelMultiplierOverride = userProfile.activityLevelMultiplierOverride;
        this.calorieBudget = userProfile.calorieBudget;
        this.changeReason = userProfile.changeReason;
    }

    /**
     * Prints only the day of year of the timestamp, so dates exactly a year apart look the same
     * here.
     */
    public String debugToString() {
        return "Gender: " + gender.toString() +
               " Height: " + heightInCm +
               "cm  Age: " + ageInYears +
               "years Activity Level: " + activityLevel.toString() +
               " Activity Level Override: " + activityLevelMultiplierOverride +
               " Calorie Budget: " + calorieBudget +
               "cal/day Timestamp (day of year): "  + timestamp.get(Calendar.DAY_OF_YEAR);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final UserProfile that = (UserProfile) o;

        // Float.compare treats NaN as equal to itself and tells 0.0 apart from -0.0, unlike ==.
        if (Float.compare(that.heightInCm, heightInCm) != 0) return false;
        if (ageInYears != that.ageInYears) return false;
        if (Float.compare(that.activityLevelMultiplierOverride, activityLevelMultiplierOverride) != 0) return false;
        if (calorieBudget != that.calorieBudget) return false;
        if (!timestamp.equals(that.timestamp)) return false;
        if (gender != that.gender) return false;
        if (activityLevel != that.activityLevel) return false;
        if (!uuid.equals(that.uuid)) return false;
        return changeReason == that.changeReason;
    }

    public ActivityLevel getActivityLevel() {
        return activityLevel;
    }

    public float getActivityLevelMultiplierOverride() {
        return activityLevelMultiplierOverride;
    }

    public int getAgeInYears() {
        return ageInYears;
    }

    public ChangeReason getChangeReason() {
        return changeReason;
    }

    public Gender getGender() {
        return gender;
    }

    public float getHeightInCm() {
        return heightInCm;
    }

    /**
     * Rounds to the nearest multiple of 10
     * @return the calorie budget currently in your profile rounded to the nearest multiple of 10
     */
    @Deprecated
    public int getLegacyCalorieBudget() {
        // Divides as a float and then rounds half up. For example, 1325 gives 132.5, which rounds
        // to 133, giving 1330. 1324 gives 132.4, which rounds to 132, giving 1320.
        return Math.round(calorieBudget/10f) * 10;
    }

    /**
     * Returns the stored Calendar itself, so changing it changes this profile.
     */
    public Calendar getTimestamp() {
        return timestamp;
    }

    public UUID getUuid() {
        return uuid;
    }

    @Override
    public int hashCode() {
        // Folds the fields together with multiplier 31. It needs timestamp, gender, activityLevel,
        // uuid and changeReason to be non-null.
        int result = timestamp.hashCode();
        // Both 0.0 and -0.0 hash to 0 because -0.0f != +0.0f is false. Equal objects under
        // Float.compare still get equal hashes.
        result = 31 * result + (heightInCm != +0.0f ? Float.floatToIntBits(heightInCm) : 0);
        result = 31 * result + ageInYears;
        result = 31 * result + gender.hashCode();
        result = 31 * result + activityLevel.hashCode();
        result = 31 * result + (activityLevelMultiplierOverride != +0.0f ? Float.floatToIntBits(activityLevelMultiplierOverride) : 0);
        result = 31 * result + calorieBudget;
        result = 31 * result + uuid.hashCode();
        result = 31 * result + changeReason.hashCode();
        return result;
    }

    public void setActivityLevel(final ActivityLevel activityLevel) {
        this.activityLevel = activityLevel;
    }

    public void setActivityLevelMultiplierOverride(final float activityLevelMultiplierOverride) {
        this.activityLevelMultiplierOverride = activityLevelMultiplierOverride;
    }

    public void setAgeInYears(final int ageInYears) {
        this.ageInYears = ageInYears;
    }

    public void setChangeReason(final ChangeReason changeReason) {
        this.changeReason = changeReason;
    }

    public void setGender(final Gender gender) {
        this.gender = gender;
    }

    public void setHeightInCm(final float heightInCm) {
        this.heightInCm = heightInCm;
    }

    public void setUuid(final UUID uuid) {
        this.uuid = uuid;
    }
}
