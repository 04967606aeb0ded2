package com.solveren.wlc.path.model;

import com.lorbebex.common.unitConversion.WeightConversionUtils;

public class PathConstants {
    public static final String PATH_FEATURE_NAME = "noom_path";

    /** The max weight loss rate per week, in kilograms. */
    public static float MAX_WEIGHT_LOSS_PER_WEEK_IN_KG = WeightConversionUtils.convertPoundsToKilograms(2.0F);

    /** The allowed range of weekly calorie change */
    public static int MAX_WEEKLY_CALORIE_RANGE = (int)WeightConversionUtils.convertKgToCalories(MAX_WEIGHT_LOSS_PER_WEEK_IN_KG);

    /** The number of calories per dot on path */
    public static final int CALORIES_PER_DOT = 100;

}
