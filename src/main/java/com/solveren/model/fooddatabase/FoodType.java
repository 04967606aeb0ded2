/*
 * Five food kinds: REAL_FOOD holds the three colours, leaving out WATER and COMPLEX, and
 * safeValueOf maps a name through EnumUtils.
 */
package com.solveren.model.fooddatabase;

import com.lorbebex.common.utils.EnumUtils;

public enum FoodType {
    GREEN,
    YELLOW,
    RED,
    WATER,
    COMPLEX;

    public static final FoodType[] REAL_FOOD = new FoodType[]{
            GREEN, YELLOW, RED
    };

    public static FoodType safeValueOf(String name) {
        return EnumUtils.safeValueOf(FoodType.class, name);
    }
}
