package com.solveren.mealplan.ui.components

import androidx.compose.runtime.Composable

// Shows the planner with its default first argument and a no-op close handler.
internal val welliMealPlannerContent: @Composable () -> Unit = {
    WelliMealPlanner(onClose = {})
}
