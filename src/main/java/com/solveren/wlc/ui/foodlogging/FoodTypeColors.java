package com.solveren.wlc.ui.foodlogging;

import com.solveren.model.fooddatabase.FoodType;
import com.solveren.wlc.ui.R;

/**
 * Color resource ids of a food type, as the breakdown and recipe views draw it: the plain color
 * and its darker shade. Null and unknown types are grey.
 */
public class FoodTypeColors {

    public static int color(FoodType foodType) {
        if (foodType == null) return R.color.grey;
        switch (foodType) {
            case GREEN: return R.color.apple;
            case YELLOW: return R.color.sun;
            case RED: return R.color.cherry;
            case WATER: return R.color.pbr;
            default: return R.color.grey;
        }
    }

    public static int darkColor(FoodType foodType) {
        if (foodType == null) return R.color.grey_dark;
        switch (foodType) {
            case GREEN: return R.color.apple_dark;
            case YELLOW: return R.color.sun_dark;
            case RED: return R.color.cherry_dark;
            case WATER: return R.color.pbr_dark;
            default: return R.color.grey_dark;
        }
    }
}
