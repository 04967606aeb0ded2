/*
 * Shows SkipMealDialog and passes empty lambdas for both of its callback parameters.
 */
package com.solveren.foodlogging.ai.photo

import androidx.compose.runtime.Composable
import com.solveren.foodlogging.review.SkipMealDialog

@Composable
fun SkipMealDialogContent() {
    SkipMealDialog(
        {},
        {},
    )
}
