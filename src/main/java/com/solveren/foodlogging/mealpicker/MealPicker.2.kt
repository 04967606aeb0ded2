package com.solveren.foodlogging.mealpicker

/**
 * Private to this file, so these names are visible only here.
 */
private const val MEAL_PICKER = "MealPicker"
private const val FINISH_DAY = "FinishDay"
private const val FOOD_DB_DOWNLOAD = "FoodDatabaseDownload"
/**
 * Value is in milliseconds; the L suffix keeps it a Long.
 */
private const val CARD_HIDE_DELAY_MILLIS = 200L
