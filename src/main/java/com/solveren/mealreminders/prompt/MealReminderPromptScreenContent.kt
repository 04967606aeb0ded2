/*
 * Shows the meal reminder screen at full width and 90% height with a no-op dispatch, so any action
 * it sends is dropped.
 */
package com.solveren.mealreminders.prompt

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun MealReminderPromptScreenContent() {
    MealReminderScreen(
        dispatch = {},
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(0.9f),
    )
}
