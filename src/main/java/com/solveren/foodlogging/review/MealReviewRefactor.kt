/*
 * Picks the activity class for the meal review screen from one parameter check, made again on
 * every call.
 */
package com.solveren.foodlogging.review

import android.app.Activity
import com.solveren.foodlogging.MealOverviewActivity
import com.solveren.foodlogging.isAiFoodLoggingUiEnabled
import com.solveren.parameters.Parameters
import javax.inject.Inject

class MealReviewRefactor @Inject constructor(
    private val parameters: Parameters,
) {
    fun getActivityClass(): Class<out Activity> {
        // Enabled AI food logging UI yields MealReviewActivity; otherwise MealOverviewActivity.
        return if (parameters.isAiFoodLoggingUiEnabled()) {
            MealReviewActivity::class.java
        } else {
            MealOverviewActivity::class.java
        }
    }
}
