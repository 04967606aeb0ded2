/*
 * Models the state of a celebration flow: either a loading placeholder or content holding an
 * ordered list of screens plus an index into it. Each state carries an optional navigation intent,
 * and updateNavigationIntent returns a copy with only that field replaced, so callers replace
 * states rather than mutate them. The screens form a closed hierarchy of goal, streak and currency
 * variants, so a when over them can be exhaustive.
 */
package com.solveren.rewards.celebrations.modal

import com.solveren.rewards.gamification.model.celebrations.CurrencyEarnedReason
import com.solveren.rewards.gamification.model.celebrations.SeedsAnimation
import com.solveren.rewards.streaks.StreakWeekOverviewDay

/**
 * This interface is not sealed, so a when over its implementations needs an else branch.
 */
interface GamificationCelebrationState {
    val navigationIntent: EarnedCurrencyNavigationIntent?

    data class Loading(
        override val navigationIntent: EarnedCurrencyNavigationIntent? = null
    ): GamificationCelebrationState {
        override fun updateNavigationIntent(navigationIntent: EarnedCurrencyNavigationIntent?): GamificationCelebrationState =
            copy(navigationIntent = navigationIntent)
    }

    /**
     * Keeps all screens up front and moves through them by index rather than by removing entries.
     */
    data class Content(
        val screens: List<ScreenState>,
        val currentScreenIndex: Int = 0,
        override val navigationIntent: EarnedCurrencyNavigationIntent? = null
    ): GamificationCelebrationState {
        /**
         * Computed on each access, so a copy with a new index returns the matching screen. With
         * three screens, index 3 or an empty list throws IndexOutOfBoundsException.
         */
        val currentScreen: ScreenState
            get() = screens[currentScreenIndex]

        /**
         * The copy keeps screens and currentScreenIndex, so setting or clearing the intent does
         * not reset progress.
         */
        override fun updateNavigationIntent(navigationIntent: EarnedCurrencyNavigationIntent?): GamificationCelebrationState =
            copy(navigationIntent = navigationIntent)
    }

    sealed interface ScreenState {
        data class GoalAchieved(
            val type: com.solveren.rewards.gamification.model.celebrations.GoalAchieved.GoalType,
            val metrics: com.solveren.rewards.gamification.model.celebrations.GoalAchieved.Metrics?
        ) : ScreenState

        sealed interface Streaks: ScreenState {
            data object StreakCommitment : Streaks

            data class StreakIncreased(
                val count: Int,
                val states: List<StreakWeekOverviewDay>
            ) : Streaks

            data object StreakIntro : Streaks
        }

        /**
         * Each subclass overrides every property and passes the same values up. Reading through
         * the base type therefore returns the subclass values, and only the subclasses get
         * data-class equality.
         */
        sealed class CurrencyEarned(
            open val totalAmount: Int,
            open val earnedAmount: Int,
            open val nextGoal: Reward?,
            open val reason: CurrencyEarnedReason?,
            open val animation: SeedsAnimation,
            open val showProgressBar: Boolean
        ) : ScreenState {

            /**
             * Adds the goal that was just reached; nextGoal stays nullable.
             */
            data class ThresholdReached(
                override val totalAmount: Int,
                override val earnedAmount: Int,
                override val nextGoal: Reward?,
                override val reason: CurrencyEarnedReason?,
                override val animation: SeedsAnimation,
                override val showProgressBar: Boolean,
                val reachedGoal: Reward
            ) : CurrencyEarned(totalAmount, earnedAmount, nextGoal, reason, animation, showProgressBar)

            data class FirstTimeReward(
                override val totalAmount: Int,
                override val earnedAmount: Int,
                override val nextGoal: Reward?,
                override val reason: CurrencyEarnedReason?,
                override val animation: SeedsAnimation,
                override val showProgressBar: Boolean,
                val earningExplanationVariant: EarningExplanationVariant
            ) : CurrencyEarned(totalAmount, earnedAmount, nextGoal, reason, animation, showProgressBar)

            data class RegularReward(
                override val totalAmount: Int,
                override val earnedAmount: Int,
                override val nextGoal: Reward?,
                override val reason: CurrencyEarnedReason?,
                override val animation: SeedsAnimation,
                override val showProgressBar: Boolean,
            ) : CurrencyEarned(totalAmount, earnedAmount, nextGoal, reason, animation, showProgressBar)
        }
    }

    /**
     * Every implementation must return a state of its own kind with only the intent changed.
     */
    fun updateNavigationIntent(navigationIntent: EarnedCurrencyNavigationIntent?): GamificationCelebrationState
}
