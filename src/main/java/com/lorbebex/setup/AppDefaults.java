/*
 * Holds the setup flow's numeric limits and defaults in static fields. The fields stay at zero or
 * null until initializeFromResources fills them from a Context's integer and string resources.
 * Every other public method is a plain static getter, so initializeFromResources must run before
 * any getter is read. Inch heights are derived from the centimetre limits, and the four
 * weight-loss-per-week choice arrays are built by getFloatRange rather than read from resources.
 */
package com.lorbebex.setup;

import android.content.Context;
import android.content.res.Resources;

import com.solveren.buyflow.Gender;
import com.lorbebex.noom.R;

/***
 * Variables, constants and other useful properties for the setup.
 *
 */
public class AppDefaults {
    /**
     * These bounds come from integer resources and are all 0 until initializeFromResources runs,
     * because static int fields start at zero.
     */
    private static int MIN_AGE;
    private static int MAX_AGE;
    private static int MIN_HEIGHT_CM;
    private static int MAX_HEIGHT_CM;
    /**
     * The inch bounds are not read from resources; initialization computes them from the
     * centimetre bounds.
     */
    private static int MIN_HEIGHT_IN;
    private static int MAX_HEIGHT_IN;
    private static int MIN_WEIGHT_KG;
    private static int MAX_WEIGHT_KG;
    private static int MIN_WEIGHT_LBS;
    private static int MAX_WEIGHT_LBS;
    private static int MIN_WAIST_CM;
    private static int MAX_WAIST_CM;

    /**
     * These are parsed from string resources because they can hold fractions, which integer
     * resources cannot.
     */
    private static float DEFAULT_BMI;
    private static float MIN_BMI;

    /**
     * getFloatRange builds these lists: the kilogram lists step by 0.1 and the pound lists by
     * 0.25. The under-80 lists end lower (0.7 kg, 1.0 lb) than the defaults (1.0 kg, 2.0 lb).
     */
    private static Float[] DEFAULT_WL_PER_WEEK_CHOICES_KG;
    private static Float[] DEFAULT_WL_PER_WEEK_CHOICES_LBS;
    private static Float[] WL_PER_WEEK_CHOICES_USER_UNDER_80_KG;
    private static Float[] WL_PER_WEEK_CHOICES_USER_UNDER_80_LBS;

    private static Gender DEFAULT_GENDER;
    private static int DEFAULT_AGE;
    /**
     * The heights and the two weights come from integer resources widened to float, so they hold
     * whole values. Only the weight-loss-per-week default below is parsed from a string and can be
     * fractional.
     */
    private static float DEFAULT_HEIGHT_FEMALE_CM;
    private static float DEFAULT_HEIGHT_MALE_CM;
    private static float DEFAULT_WEIGHT_KG;
    private static float DEFAULT_TARGET_WEIGHT_KG;
    private static float DEFAULT_WL_PER_WEEK_KG;

    public static int getMinAge() {
        return MIN_AGE;
    }

    public static int getMaxAge() {
        return MAX_AGE;
    }

    public static int getMinHeightCm() {
        return MIN_HEIGHT_CM;
    }

    public static int getMaxHeightCm() {
        return MAX_HEIGHT_CM;
    }

    public static int getMinHeightIn() {
        return MIN_HEIGHT_IN;
    }

    public static int getMaxHeightIn() {
        return MAX_HEIGHT_IN;
    }

    public static int getMinWeightKg() {
        return MIN_WEIGHT_KG;
    }

    public static int getMaxWeightKg() {
        return MAX_WEIGHT_KG;
    }

    public static int getMinWeightLbs() {
        return MIN_WEIGHT_LBS;
    }

    public static int getMaxWeightLbs() {
        return MAX_WEIGHT_LBS;
    }

    public static int getMinWaistCm() {
        return MIN_WAIST_CM;
    }

    public static int getMaxWaistCm() {
        return MAX_WAIST_CM;
    }

    public static float getDefaultBmi() {
        return DEFAULT_BMI;
    }

    public static float getMinBmi() {
        return MIN_BMI;
    }

    public static Gender getDefaultGender() {
        return DEFAULT_GENDER;
    }

    public static int getDefaultAge() {
        return DEFAULT_AGE;
    }

    public static float getDefaultHeightFemaleCm() {
        return DEFAULT_HEIGHT_FEMALE_CM;
    }

    public static float getDefaultHeightMaleCm() {
        return DEFAULT_HEIGHT_MALE_CM;
    }

    public static float getDefaultWeightKg() {
        return DEFAULT_WEIGHT_KG;
    }

    public static float getDefaultTargetWeightKg() {
        return DEFAULT_TARGET_WEIGHT_KG;
    }

    public static float getDefaultWlPerWeekKg() {
        return DEFAULT_WL_PER_WEEK_KG;
    }

    /**
     * Each call returns the same shared array object, so a caller that writes into it changes the
     * choices that every later caller sees.
     */
    public static final Float[] getDefaultWlPerWeekChoicesKg() {
        return DEFAULT_WL_PER_WEEK_CHOICES_KG;
    }

    public static final Float[] getDefaultWlPerWeekChoicesLbs() {
        return DEFAULT_WL_PER_WEEK_CHOICES_LBS;
    }

    public static final Float[] getWlPerWeekChoicesUserUnder80KgInKg() {
        return WL_PER_WEEK_CHOICES_USER_UNDER_80_KG;
    }

    public static final Float[] getWlPerWeekChoicesUserUnder80KgInLbs() {
        return WL_PER_WEEK_CHOICES_USER_UNDER_80_LBS;
    }

    /**
     * Overwrites every field on each call, so calling it again reloads all values from the
     * Context's current resources.
     */
    public static void initializeFromResources(Context context) {

        Resources res = context.getResources();

        MIN_AGE = res.getInteger(R.integer.setup_constant_min_age);
        MAX_AGE = res.getInteger(R.integer.setup_constant_max_age);
        MIN_HEIGHT_CM = res.getInteger(R.integer.setup_constant_min_height_cm);
        MAX_HEIGHT_CM = res.getInteger(R.integer.setup_constant_max_height_cm);
        // cm to inches
        MIN_HEIGHT_IN = (int) (MIN_HEIGHT_CM * 0.39370078740157477);
        // The int cast truncates, so the inch limits are rounded down rather than to the nearest
        // inch: 150 cm × 0.3937 = 59.05 gives 59 inches.
        MAX_HEIGHT_IN = (int) (MAX_HEIGHT_CM * 0.39370078740157477);
        MIN_WEIGHT_KG = res.getInteger(R.integer.setup_constant_min_weight_kg);
        MAX_WEIGHT_KG = res.getInteger(R.integer.setup_constant_max_weight_kg);
        MIN_WEIGHT_LBS = res.getInteger(R.integer.setup_constant_min_weight_lbs);
        MAX_WEIGHT_LBS = res.getInteger(R.integer.setup_constant_max_weight_lbs);
        MIN_WAIST_CM = res.getInteger(R.integer.setup_constant_min_waist_cm);
        MAX_WAIST_CM = res.getInteger(R.integer.setup_constant_max_waist_cm);

        // Float.parseFloat throws NumberFormatException on a non-numeric string, which stops
        // initialization partway with the earlier fields already set.
        DEFAULT_BMI = Float.parseFloat(res.getString(R.string.setup_constant_default_bmi));
        MIN_BMI = Float.parseFloat(res.getString(R.string.setup_constant_min_bmi));

        DEFAULT_WL_PER_WEEK_CHOICES_KG = getFloatRange(0.1f, 1.0f, 0.1f);
        DEFAULT_WL_PER_WEEK_CHOICES_LBS = getFloatRange(0.25f, 2.0f, 0.25f);
        WL_PER_WEEK_CHOICES_USER_UNDER_80_KG = getFloatRange(0.1f, 0.7f, 0.1f);
        WL_PER_WEEK_CHOICES_USER_UNDER_80_LBS = getFloatRange(0.25f, 1.0f, 0.25f);

        DEFAULT_GENDER =
                Gender.parseString(res.getString(R.string.setup_constant_default_gender));
        DEFAULT_AGE = res.getInteger(R.integer.setup_constant_default_age);
        DEFAULT_HEIGHT_MALE_CM =
                res.getInteger(R.integer.setup_constant_default_height_male_cm);
        DEFAULT_HEIGHT_FEMALE_CM =
                res.getInteger(R.integer.setup_constant_default_height_female_cm);

        DEFAULT_WEIGHT_KG = res.getInteger(R.integer.setup_constant_default_weight_kg);
        DEFAULT_TARGET_WEIGHT_KG =
                res.getInteger(R.integer.setup_constant_default_target_weight_kg);

        DEFAULT_WL_PER_WEEK_KG =
                Float.parseFloat(res.getString(R.string.setup_constant_default_wl_per_week_kg));
    }

    /**
     * Returns an array of floats starting from x to y with respect to step number
     */
    private static final Float[] getFloatRange(float x, float y, float step) {

        int index = 0;
        // The slot count is the number of whole steps between the ends, plus one for the start:
        // 0.25 to 2.0 by 0.25 gives ceil(1.75 / 0.25) + 1 = 8.
        Float[] floatRange = new Float[(int) Math.ceil(Math.abs(y - x) / step) + 1];

        // Loops while x is below y + step, so y itself is included. For 0.25 to 1.0 by 0.25 it
        // stores 0.25, 0.5, 0.75 and 1.0, stops at 1.25 and fills all 4 slots in ascending order.
        while (x - y < step) {
            floatRange[index] = x;
            index++;
            x += step;
        }

        return floatRange;
    }

}
