/*
 * Holds the green-calorie target, 100 by default, with the current screen stage.
 */
package com.solveren.goal

data class FirstGreenGoalConfig(
    val greenCaloriesTarget: Int = 100,
    val screenState: FirstGreenGoalScreenState = FirstGreenGoalScreenState.Initial
)
