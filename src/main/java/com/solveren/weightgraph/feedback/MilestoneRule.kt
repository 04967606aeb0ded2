/*
 * Describes weight-loss milestone feedback rules, one per percentage, as WeighInFeedbackRule
 * values. The percent fills in both preference keys and the MilestoneWeighInCriterion, and the
 * same lastDateSeenKey is handed to RuleNotYetSeenCriterion along with the shared preferences. The
 * companion factories build ten rules, 10 through 100 in steps of 10, each pairing its percent
 * with one matching message.
 */
package com.solveren.weightgraph.feedback

import android.content.SharedPreferences
import com.solveren.di.WeightPreferences

/**
 * Defaults may use earlier parameters, so percent 30 yields the keys
 * WeighInFeedbackMilestone30Rule and WeighInFeedbackMilestone30RuleLastDateSeen, which keeps each
 * milestone's stored state apart. Messages has no default, so direct construction must supply it.
 */
data class MilestoneRule(
   private val percent: Int,
   @WeightPreferences private val sharedPrefs: SharedPreferences,
   override val lastUsedIndexKey: String = "WeighInFeedbackMilestone${percent}Rule",
   override val lastDateSeenKey: String = "WeighInFeedbackMilestone${percent}RuleLastDateSeen",
   override val feedbackType: FeedbackType = FeedbackType.NewMilestone,
   override val criteria: Set<WeighInFeedbackCriterion> = setOf(
      LostWeightCriterion,
      MilestoneWeighInCriterion(percent),
      AllTimeLowWeightCriterion,
      RuleNotYetSeenCriterion(lastDateSeenKey, sharedPrefs)
   ),
   override val messages: List<FeedbackMessage>
) : WeighInFeedbackRule {

   /**
    * Each factory passes percent and sharedPrefs by position and names only messages, so every
    * other property comes from the constructor defaults.
    */
   companion object {

      fun milestone10Rule(@WeightPreferences sharedPrefs: SharedPreferences) =
         MilestoneRule(
            10,
            sharedPrefs,
            messages = listOf(FeedbackMessage.FeedbackMilestone10)
         )

      fun milestone20Rule(@WeightPreferences sharedPrefs: SharedPreferences) =
         MilestoneRule(
            20,
            sharedPrefs,
            messages = listOf(FeedbackMessage.FeedbackMilestone20)
         )

      fun milestone30Rule(@WeightPreferences sharedPrefs: SharedPreferences) =
         MilestoneRule(
            30,
            sharedPrefs,
            messages = listOf(FeedbackMessage.FeedbackMilestone30)
         )

      fun milestone40Rule(@WeightPreferences sharedPrefs: SharedPreferences) =
         MilestoneRule(
            40,
            sharedPrefs,
            messages = listOf(FeedbackMessage.FeedbackMilestone40)
         )

      fun milestone50Rule(@WeightPreferences sharedPrefs: SharedPreferences) =
         MilestoneRule(
            50,
            sharedPrefs,
            messages = listOf(FeedbackMessage.FeedbackMilestone50)
         )

      fun milestone60Rule(@WeightPreferences sharedPrefs: SharedPreferences) =
         MilestoneRule(
            60,
            sharedPrefs,
            messages = listOf(FeedbackMessage.FeedbackMilestone60)
         )

      fun milestone70Rule(@WeightPreferences sharedPrefs: SharedPreferences) =
         MilestoneRule(
            70,
            sharedPrefs,
            messages = listOf(FeedbackMessage.FeedbackMilestone70)
         )

      fun milestone80Rule(@WeightPreferences sharedPrefs: SharedPreferences) =
         MilestoneRule(
            80,
            sharedPrefs,
            messages = listOf(FeedbackMessage.FeedbackMilestone80)
         )

      fun milestone90Rule(@WeightPreferences sharedPrefs: SharedPreferences) =
         MilestoneRule(
            90,
            sharedPrefs,
            messages = listOf(FeedbackMessage.FeedbackMilestone90)
         )

      /**
       * Percent and message are paired by hand in each factory, so adding a milestone means
       * writing a new factory that sets both to the same value.
       */
      fun milestone100Rule(@WeightPreferences sharedPrefs: SharedPreferences) =
         MilestoneRule(
            100,
            sharedPrefs,
            messages = listOf(FeedbackMessage.FeedbackMilestone100)
         )
   }
}
