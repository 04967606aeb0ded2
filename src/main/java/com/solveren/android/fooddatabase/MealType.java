/*
 * Enumerates the three meal slots: breakfast, lunch and dinner.
 */
package com.solveren.android.fooddatabase;

public enum MealType {
    BREAKFAST,
    LUNCH,
    DINNER;
}
