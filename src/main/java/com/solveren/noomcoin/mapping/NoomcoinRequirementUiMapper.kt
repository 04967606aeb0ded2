/*
 * Turns Noomcoin requirement sets and statuses into string resources and coin-slice pieces for the
 * interstitial UI; message picks a status-level text and delegates to getMessage when exactly one
 * requirement remains unmet.
 */
package com.solveren.noomcoin.mapping

import androidx.annotation.StringRes
import com.solveren.noomcoin.NoomcoinRequirement
import com.solveren.noomcoin.NoomcoinRequirementStatus
import com.solveren.noomcoin.ui.R
import com.solveren.noomcoin.ui.RequirementPiece
import com.solveren.util.collections.flattenToSet

/**
 * Gives the text that tells the user which single requirement is still missing; isToday only
 * matters for the reading goal.
 */
@StringRes
public fun NoomcoinRequirement.getMessage(isToday: Boolean): Int = when (this) {
    NoomcoinRequirement.WeighedIn -> R.string.noomcoin_interstitial_just_weigh_in
    NoomcoinRequirement.MealLoggingDayFinished -> R.string.noomcoin_interstitial_just_log_meal
    NoomcoinRequirement.ReadingGoalAchieved -> if (isToday) {
        R.string.noomcoin_interstitial_just_reading_goal
    } else {
        R.string.noomcoin_weekly_calendar_part_earned
    }
    // Shares the reading-goal text regardless of isToday.
    NoomcoinRequirement.NoomcoinEarningArticlesRead -> {
        R.string.noomcoin_interstitial_just_reading_goal
    }

    NoomcoinRequirement.MoveFinished -> R.string.noomcoin_interstitial_just_move
    NoomcoinRequirement.LoggedMood -> R.string.noomcoin_interstitial_just_mood
    NoomcoinRequirement.LoggedStress -> R.string.noomcoin_interstitial_just_stress
    NoomcoinRequirement.LoggedWater -> R.string.noomcoin_interstitial_just_water
}

/**
 * True only when the article requirement is the sole met requirement, e.g. met =
 * {NoomcoinEarningArticlesRead}; any extra met requirement makes it false.
 */
public fun NoomcoinRequirementStatus.isArticleRewarded(): Boolean =
    metRequirements == setOf(NoomcoinRequirement.NoomcoinEarningArticlesRead)

/**
 * Branch order matters: a status with one met and one unmet requirement gets the first-piece text,
 * not the missing-requirement text from getMessage.
 */
@StringRes
public fun NoomcoinRequirementStatus.message(isToday: Boolean): Int =
    when {
        // Nothing left to earn, but a coin earned by articles alone still shows the can-earn text
        // rather than the earned text.
        unmetRequirements.isEmpty() ->
            if (this.isArticleRewarded()) {
                R.string.noomcoin_interstitial_can_earn
            } else {
                R.string.noomcoin_interstitial_earned
            }
        metRequirements.size == 1 -> R.string.noomcoin_interstitial_first_piece
        // Reached only when more than one requirement is met and exactly one is unmet.
        unmetRequirements.size == 1 -> unmetRequirements.first().getMessage(isToday)
        else -> R.string.noomcoin_interstitial_can_earn
    }

/**
 * Each requirement becomes one or more pieces and the result is merged into a single set, so
 * {WeighedIn, NoomcoinEarningArticlesRead} yields {Weight, Reading, Meals}.
 */
public fun Set<NoomcoinRequirement>.toCoinSlices(): Set<RequirementPiece> =
    map {
        when (it) {
            NoomcoinRequirement.WeighedIn -> setOf(RequirementPiece.Weight)
            NoomcoinRequirement.MealLoggingDayFinished -> setOf(RequirementPiece.Meals)
            NoomcoinRequirement.LoggedWater -> setOf(RequirementPiece.Water)
            NoomcoinRequirement.MoveFinished -> setOf(RequirementPiece.Move)
            NoomcoinRequirement.LoggedMood -> setOf(RequirementPiece.Mood)
            NoomcoinRequirement.LoggedStress -> setOf(RequirementPiece.Stress)
            NoomcoinRequirement.ReadingGoalAchieved -> setOf(RequirementPiece.Reading)
            // The article requirement fills three slices at once, overlapping the pieces of
            // weigh-in, meals and reading.
            NoomcoinRequirement.NoomcoinEarningArticlesRead -> setOf(
                RequirementPiece.Reading,
                RequirementPiece.Meals,
                RequirementPiece.Weight,
            )
        }
    }.flattenToSet()
