/*
 * Action names accepted in the "open" parameter; valueOf needs an exact, case-sensitive match to a
 * constant name.
 */
package com.solveren.service.deeplink

enum class BranchIoActions {
    LOGIN,
    COACH_MESSAGE,
    GROUP_PROFILE,
    GROUP_FEED,
    MEAL_REMINDERS,
    MEAL_ANALYSIS,
    LOG_MEAL,
    RECIPES,
    WEIGH_IN,
    LOG_EXERCISE,
    SETTINGS,
    ADDITIONAL_DEVICES,
    REFER,
    MEDICATION_REFILL,
    MEDICATION_DETAILS,
    MEDICATION_HCP_VISIT,
}
