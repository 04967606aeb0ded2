/*
 * Chooses which Activity class opens the meal breakdown screen; the feature parameter is read on
 * every access, so a changed value applies on the next read.
 */
package com.solveren.foodlogging.breakdown

import android.app.Activity

import com.solveren.foodlogging.mealbreakdown.BreakdownActivity
import com.solveren.parameters.Parameters

import javax.inject.Inject

class MealBreakdownRefactor @Inject constructor(
    private val parameters: Parameters,
) {

    val activityClass: Class<out Activity>
        get() = if (parameters.isNewBreakdownScreenEnabled) {
            MealBreakdownActivity::class.java
        } else {
            BreakdownActivity::class.java
        }
}

val Parameters.isNewBreakdownScreenEnabled: Boolean
    get() = this[MealBreakdownParameters.newMealBreakdownScreenEnabled]
