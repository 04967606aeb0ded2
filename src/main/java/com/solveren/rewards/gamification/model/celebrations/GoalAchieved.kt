/*
 * Parcelable modal celebration for an achieved goal, with optional metrics that compare a current
 * value to a target value.
 */
package com.solveren.rewards.gamification.model.celebrations

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class GoalAchieved(
    val type: GoalType,
    val metrics: Metrics?
) : GamificationCelebration.Modal {
    enum class GoalType { GreenCalorie }

    /**
     * Metrics is nullable in GoalAchieved, so a goal can be celebrated without any numbers.
     */
    @Parcelize
    sealed interface Metrics : Parcelable {
        @Parcelize
        data class ComparisonMetrics(val currentValue: Int, val targetValue: Int) : Metrics
    }
}
