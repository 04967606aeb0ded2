package com.solveren.mealplan.ui.components

import androidx.compose.runtime.Composable

// Shows the planner with its default modifier and a no-op ask handler.
internal val welliMealPlannerContent: @Composable () -> Unit = {
    WelliMealPlanner(onAskWelliClick = {})
}
