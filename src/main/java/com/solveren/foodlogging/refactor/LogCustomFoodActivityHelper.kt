/*
 * Builds the launch intent for LogCustomFoodActivity, carrying the logging source and a zero
 * result count.
 */
package com.solveren.foodlogging.refactor

import android.content.Context
import android.content.Intent
import com.solveren.android.foodlogging.fooddatabase.FoodLoggingSource
import com.solveren.foodlogging.LogCustomFoodActivity

/**
 * Helps create the intent for starting LogCustomFoodActivity.
 */
object LogCustomFoodActivityHelper {

    fun intent(context: Context, source: FoodLoggingSource): Intent =
        Intent(context, LogCustomFoodActivity::class.java).apply {
            // Extras use plain string keys that the activity must read back unchanged.
            putExtra("SOURCE", source)
            putExtra("NUM_SEARCH_RESULTS", 0)
        }
}
