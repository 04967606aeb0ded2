/*
 * Groups premium branding, meal plan status and premium workout plan state into one immutable
 * value for menu item configuration.
 */
package com.solveren.repository.menuitem

import com.solveren.fitnessworkouts.data.PremiumWorkoutPlanState
import com.solveren.mealplan.model.MealPlanStatus
import com.solveren.premium.branding.PremiumBrandingState

internal data class PremiumConfiguration(
    val brandingState: PremiumBrandingState,
    val mealState: MealPlanStatus,
    val workoutState: PremiumWorkoutPlanState
)
