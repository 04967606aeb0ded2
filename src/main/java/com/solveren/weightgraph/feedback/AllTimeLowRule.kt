/*
 * Bundles the settings for the feedback rule tied to a new all-time low: two preference key
 * strings, the NewLow type, a single criterion and fifteen message variants.
 */
package com.solveren.weightgraph.feedback

/**
 * Every field has a constructor default, so callers can build it with no arguments or swap any one
 * value; as a data class, equality compares all five fields.
 */
data class AllTimeLowRule(
  override val lastUsedIndexKey: String = "WeighInFeedbackAllTimeLowRule",
  override val lastDateSeenKey: String = "WeighInFeedbackAllTimeLowRuleLastDateSeen",
  override val feedbackType: FeedbackType = FeedbackType.NewLow,
  override val criteria: Set<WeighInFeedbackCriterion> = setOf(AllTimeLowWeightCriterion),
  override val messages: List<FeedbackMessage> = listOf(
    FeedbackMessage.FeedbackAllTimeLow1,
    FeedbackMessage.FeedbackAllTimeLow2,
    FeedbackMessage.FeedbackAllTimeLow3,
    FeedbackMessage.FeedbackAllTimeLow4,
    FeedbackMessage.FeedbackAllTimeLow5,
    FeedbackMessage.FeedbackAllTimeLow6,
    FeedbackMessage.FeedbackAllTimeLow7,
    FeedbackMessage.FeedbackAllTimeLow8,
    FeedbackMessage.FeedbackAllTimeLow9,
    FeedbackMessage.FeedbackAllTimeLow10,
    FeedbackMessage.FeedbackAllTimeLow11,
    FeedbackMessage.FeedbackAllTimeLow12,
    FeedbackMessage.FeedbackAllTimeLow13,
    FeedbackMessage.FeedbackAllTimeLow14,
    FeedbackMessage.FeedbackAllTimeLow15
  )
) : WeighInFeedbackRule
