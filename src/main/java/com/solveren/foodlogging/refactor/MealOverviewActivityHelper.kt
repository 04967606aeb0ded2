/*
 * Builds the Intent that opens the meal review activity, whose class MealReviewRefactor supplies.
 * It copies the caller's extras and adds the origin and an optional image name.
 */
package com.solveren.foodlogging.refactor

import android.content.Context
import android.content.Intent
import com.solveren.foodlogging.review.MealReviewRefactor
import javax.inject.Inject

class MealOverviewActivityHelper @Inject constructor(private val mealReviewRefactor: MealReviewRefactor) {

    fun intent(
        context: android.content.Context,
        intent: Intent,
        origin: Origin,
        storedImageName: String? = null,
    ): Intent {
        // The caller's extras are copied first, so the origin put after them overwrites any
        // existing value under the same key.
        val intent = Intent(context, mealReviewRefactor.getActivityClass()).apply {
            putExtras(intent)
            putExtra(EXTRA_ORIGIN, origin)
            // When null, any image name already in the copied extras is kept.
            if (storedImageName != null) {
                putExtra(EXTRA_IMAGE_NAME, storedImageName)
            }
        }
        return intent
    }
}

const val EXTRA_IMAGE_NAME = "EXTRA_IMAGE_NAME"

const val EXTRA_ORIGIN = "EXTRA_ORIGIN_SCREEN"
