/*
 * Holds the setup flow's limits and defaults for age, height, weight, waist, BMI and weekly weight
 * loss in static fields. initializeFromResources fills every field from app resources, derives the
 * inch limits from the centimeter ones and builds the weekly-loss choice lists from fixed ranges.
 * Until it runs, every getter returns zero or null. The getters only read, and the array getters
 * return the stored arrays themselves, which all callers share.
 */
package com.lorbebex.noom.setup;

import android.content.Context;
import android.content.res.Resources;

import com.solveren.model.profile.NoomProfile;
import com.lorbebex.noom.R;

public class Constants {

    private static int MIN_AGE;
    private static int MAX_AGE;
    private static int MIN_HEIGHT_CM;
    private static int MAX_HEIGHT_CM;
    private static int MIN_HEIGHT_IN;
    private static int MAX_HEIGHT_IN;
    private static int MIN_WEIGHT_KG;
    private static int MAX_WEIGHT_KG;
    private static int MIN_WEIGHT_LBS;
    private static int MAX_WEIGHT_LBS;
    private static int MIN_WAIST_CM;
    private static int MAX_WAIST_CM;

    private static float MIN_BMI;

    private static NoomProfile.Gender DEFAULT_GENDER;
    private static int DEFAULT_AGE;
    private static float DEFAULT_HEIGHT_MALE_CM;
    private static float DEFAULT_HEIGHT_FEMALE_CM;
    private static float DEFAULT_BMI;
    private static float DEFAULT_WEIGHT_KG;
    private static float DEFAULT_TARGET_WEIGHT_KG;
    private static float DEFAULT_WL_PER_WEEK_KG;

    /**
     * Weekly-loss choice lists in kilograms and pounds. The under-80 variants stop at a lower
     * maximum (0.7 kg, 1.0 lb) than the defaults (1.0 kg, 2.0 lb).
     */
    private static Float[] DEFAULT_WL_PER_WEEK_CHOICES_KG;
    private static Float[] DEFAULT_WL_PER_WEEK_CHOICES_LBS;
    private static Float[] WL_PER_WEEK_CHOICES_USER_UNDER_80_KG;
    private static Float[] WL_PER_WEEK_CHOICES_USER_UNDER_80_LBS;

    public static int getDefaultAge() {
        return DEFAULT_AGE;
    }

    public static float getDefaultBmi() {
        return DEFAULT_BMI;
    }

    public static NoomProfile.Gender getDefaultGender() {
        return DEFAULT_GENDER;
    }

    public static float getDefaultHeightFemaleCm() {
        return DEFAULT_HEIGHT_FEMALE_CM;
    }

    public static float getDefaultHeightMaleCm() {
        return DEFAULT_HEIGHT_MALE_CM;
    }

    public static float getDefaultTargetWeightKg() {
        return DEFAULT_TARGET_WEIGHT_KG;
    }

    public static float getDefaultWeightKg() {
        return DEFAULT_WEIGHT_KG;
    }

    /**
     * Returns the stored array, not a copy, so a caller that writes into it changes the choices
     * every later caller sees.
     */
    public static final Float[] getDefaultWlPerWeekChoicesKg() {
        return DEFAULT_WL_PER_WEEK_CHOICES_KG;
    }

    public static final Float[] getDefaultWlPerWeekChoicesLbs() {
        return DEFAULT_WL_PER_WEEK_CHOICES_LBS;
    }

    public static float getDefaultWlPerWeekKg() {
        return DEFAULT_WL_PER_WEEK_KG;
    }

    /**
     * Builds an inclusive range from min to max in steps of step, sized ceil(|max - min| / step) +
     * 1. Example: 0.25 to 2.0 by 0.25 gives count = ceil(1.75 / 0.25) = 7, an 8-slot array filled
     * with 0.25, 0.5 and so on up to 2.0.
     */
    private static final Float[] getFloatRange(float min, float max, float step) {
        int count = (int) Math.ceil(Math.abs(max - min) / step);
        Float[] range = new Float[count + 1];

        int pos = 0;
        // The loop runs while min is less than one step past max, so max itself is included. At
        // min = 2.0 the test is 0 < 0.25 and passes, and at 2.25 it is 0.25 < 0.25, which stops
        // the loop.
        while (min - max < step) {
            range[pos++] = min;
            min += step;
        }

        return range;
    }

    public static int getMaxAge() {
        return MAX_AGE;
    }

    public static int getMaxHeightCm() {
        return MAX_HEIGHT_CM;
    }

    public static int getMaxHeightIn() {
        return MAX_HEIGHT_IN;
    }

    public static int getMaxWaistCm() {
        return MAX_WAIST_CM;
    }

    public static int getMaxWeightKg() {
        return MAX_WEIGHT_KG;
    }

    public static int getMaxWeightLbs() {
        return MAX_WEIGHT_LBS;
    }

    public static int getMinAge() {
        return MIN_AGE;
    }

    public static float getMinBmi() {
        return MIN_BMI;
    }

    public static int getMinHeightCm() {
        return MIN_HEIGHT_CM;
    }

    public static int getMinHeightIn() {
        return MIN_HEIGHT_IN;
    }

    public static int getMinWaistCm() {
        return MIN_WAIST_CM;
    }

    public static int getMinWeightKg() {
        return MIN_WEIGHT_KG;
    }

    public static int getMinWeightLbs() {
        return MIN_WEIGHT_LBS;
    }

    public static final Float[] getWlPerWeekChoicesUserUnder80KgInKg() {
        return WL_PER_WEEK_CHOICES_USER_UNDER_80_KG;
    }

    public static final Float[] getWlPerWeekChoicesUserUnder80KgInLbs() {
        return WL_PER_WEEK_CHOICES_USER_UNDER_80_LBS;
    }

    /**
     * Must run before any getter or TemporaryProfile.getInstance() is used, since every field
     * starts at zero or null and only this method assigns them.
     */
    public static void initializeFromResources(Context context) {
        Resources resources = context.getResources();
        MIN_AGE = resources.getInteger(R.integer.setup_constant_min_age);
        MAX_AGE = resources.getInteger(R.integer.setup_constant_max_age);
        MIN_HEIGHT_CM = resources.getInteger(R.integer.setup_constant_min_height_cm);
        MAX_HEIGHT_CM = resources.getInteger(R.integer.setup_constant_max_height_cm);
        // Centimeters to inches
        MIN_HEIGHT_IN = (int) (MIN_HEIGHT_CM * 0.39370078740157477);
        MAX_HEIGHT_IN = (int) (MAX_HEIGHT_CM * 0.39370078740157477);
        MIN_WEIGHT_KG = resources.getInteger(R.integer.setup_constant_min_weight_kg);
        MAX_WEIGHT_KG = resources.getInteger(R.integer.setup_constant_max_weight_kg);
        MIN_WEIGHT_LBS = resources.getInteger(R.integer.setup_constant_min_weight_lbs);
        MAX_WEIGHT_LBS = resources.getInteger(R.integer.setup_constant_max_weight_lbs);
        MIN_WAIST_CM = resources.getInteger(R.integer.setup_constant_min_waist_cm);
        MAX_WAIST_CM = resources.getInteger(R.integer.setup_constant_max_waist_cm);

        // These float values come from string resources and are parsed, so a non-numeric string
        // throws NumberFormatException here.
        DEFAULT_BMI = Float.parseFloat(resources.getString(R.string.setup_constant_default_bmi));
        MIN_BMI = Float.parseFloat(resources.getString(R.string.setup_constant_min_bmi));

        DEFAULT_WL_PER_WEEK_CHOICES_KG = getFloatRange(
                0.1f,
                1.0f,
                0.1f
        );

        DEFAULT_WL_PER_WEEK_CHOICES_LBS = getFloatRange(
                0.25f,
                2.0f,
                0.25f
        );

        WL_PER_WEEK_CHOICES_USER_UNDER_80_KG = getFloatRange(
                0.1f,
                0.7f,
                0.1f
        );

        WL_PER_WEEK_CHOICES_USER_UNDER_80_LBS = getFloatRange(
                0.25f,
                1.0f,
                0.25f
        );

        DEFAULT_GENDER = NoomProfile.Gender.parseString(resources.getString(R.string.setup_constant_default_gender));
        DEFAULT_AGE = resources.getInteger(R.integer.setup_constant_default_age);
        // Integer resources are widened to float for these defaults.
        DEFAULT_HEIGHT_MALE_CM = resources.getInteger(R.integer.setup_constant_default_height_male_cm);
        DEFAULT_HEIGHT_FEMALE_CM = resources.getInteger(R.integer.setup_constant_default_height_female_cm);
        DEFAULT_WEIGHT_KG = resources.getInteger(R.integer.setup_constant_default_weight_kg);
        DEFAULT_TARGET_WEIGHT_KG = resources.getInteger(R.integer.setup_constant_default_target_weight_kg);
        DEFAULT_WL_PER_WEEK_KG = Float.parseFloat(resources.getString(R.string.setup_constant_default_wl_per_week_kg));
    }
}
