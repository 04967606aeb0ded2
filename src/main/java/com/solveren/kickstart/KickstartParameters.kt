package com.solveren.kickstart

import com.solveren.parameters.BooleanParameterKey

/**
 * Holds three boolean parameter keys, looked up by name. They gate kickstart as a whole, its
 * calorie goal selection and its easy reading goal.
 */
object KickstartParameters {
    val isKickstartEnabled = BooleanParameterKey("isKickstartEnabled")
    val isKickstartCalorieGoalSelectionEnabled = BooleanParameterKey("isKickstartCalorieGoalSelectionEnabled")
    val isKickstartEasyReadingGoalEnabled = BooleanParameterKey("isKickstartEasyReadingGoalEnabled")
}
