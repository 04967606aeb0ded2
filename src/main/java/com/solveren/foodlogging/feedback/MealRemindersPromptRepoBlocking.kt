package com.solveren.foodlogging.feedback

import com.solveren.mealreminders.prompt.MealRemindersPromptRepo
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull

private const val MAX_JOB_DURATION_IN_MILLIS = 2000L

/**
 * Returns whether the [MealRemindersPromptRepo] should show the meal reminders prompt.
 *  Will return false in case of a timeout.
 */
fun MealRemindersPromptRepo.shouldShowPromptBlocking(): Boolean {
    // Blocks the calling thread until shouldShow finishes or two seconds pass, so callers may
    // stall that long.
    return runBlocking {
        withTimeoutOrNull(MAX_JOB_DURATION_IN_MILLIS) {
            shouldShow()
        } ?: false
    }
}
