/*
 * The three meal kinds: breakfast, lunch and dinner.
 */
package com.solveren.android.foodsearch;

public enum MealType {
	BREAKFAST,
	LUNCH,
	DINNER;
}
