/*
 * Maps each requirement to the string resource used as its title. The when has no else branch and
 * is used as an expression, so it compiles only while these cases cover every NoomcoinRequirement.
 * Adding a requirement therefore needs a branch here.
 */
package com.solveren.noomcoin.ui

import androidx.annotation.StringRes
import com.solveren.noomcoin.NoomcoinRequirement

@StringRes
fun NoomcoinRequirement.earnedRequirementTitleResId() =
  when (this) {
    NoomcoinRequirement.WeighedIn -> R.string.noomcoin_interstitial_weigh_in
    NoomcoinRequirement.MealLoggingDayFinished -> R.string.noomcoin_interstitial_meals
    NoomcoinRequirement.ReadingGoalAchieved -> R.string.noomcoin_interstitial_reading_goal
    NoomcoinRequirement.NoomcoinEarningArticlesRead -> R.string.noomcoin_interstitial_earned
    NoomcoinRequirement.MoveFinished -> R.string.noomcoin_interstitial_move
    NoomcoinRequirement.LoggedMood -> R.string.noomcoin_interstitial_mood
    NoomcoinRequirement.LoggedStress -> R.string.noomcoin_interstitial_stress
    NoomcoinRequirement.LoggedWater -> R.string.noomcoin_interstitial_water
  }
