package com.solveren.foodlogging.utils

import android.content.Context
import java.util.Calendar

/**
 * Each call receives the caller's Context rather than the implementation holding one.
 */
interface MealLoggingTaskGenerator {
    /**
     * Marks the tasks UI as needing a refresh.
     */
    fun setTasksUiNeedsRefresh(context: Context)

    /**
     * Adds a meal logging task for the specified date.
     * @param context [Context] current context
     * @param date [Calendar] date of the meal
     */
    fun addMealLoggingTask(context: Context, date: Calendar)
}
