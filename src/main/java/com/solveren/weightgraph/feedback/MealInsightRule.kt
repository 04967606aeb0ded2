/*
 * Defines the weigh-in feedback rule for meal insights as one value that bundles two preference
 * keys, a feedback type, a set of criteria and ten messages, all supplied as constructor defaults
 * for the WeighInFeedbackRule contract.
 */
package com.solveren.weightgraph.feedback

import android.content.SharedPreferences
import com.solveren.di.WeightPreferences

/**
 * The three-day criterion is built from lastDateSeenKey and sharedPrefs, so passing a different
 * lastDateSeenKey also changes the key it reads; passing a whole new criteria set drops that link.
 */
data class MealInsightRule(
   @WeightPreferences private val sharedPrefs: SharedPreferences,
   override val lastUsedIndexKey: String = "WeighInFeedbackMealInsightRule",
   override val lastDateSeenKey: String = "WeighInFeedbackMealInsightRuleLastDateSeen",
   override val feedbackType: FeedbackType = FeedbackType.MealInsight,
   override val criteria: Set<WeighInFeedbackCriterion> = setOf(
      LostWeightCriterion,
      LoggedMealsCriterion,
      UnderCalorieBudgetCriterion,
      AtLeastNDaysSinceLastSeenRuleCriterion(3, lastDateSeenKey, sharedPrefs)
   ),
   override val messages: List<FeedbackMessage> = listOf(
      FeedbackMessage.FeedbackMealInsight1,
      FeedbackMessage.FeedbackMealInsight2,
      FeedbackMessage.FeedbackMealInsight3,
      FeedbackMessage.FeedbackMealInsight4,
      FeedbackMessage.FeedbackMealInsight5,
      FeedbackMessage.FeedbackMealInsight6,
      FeedbackMessage.FeedbackMealInsight7,
      FeedbackMessage.FeedbackMealInsight8,
      FeedbackMessage.FeedbackMealInsight9,
      FeedbackMessage.FeedbackMealInsight10
   )
) : WeighInFeedbackRule
