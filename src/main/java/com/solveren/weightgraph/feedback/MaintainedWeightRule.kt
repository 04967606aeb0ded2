/*
 * Supplies the default weight-maintained rule: two key strings, the WeightMaintained type,
 * MaintainedWeightCriterion as its only criterion, and five messages.
 */
package com.solveren.weightgraph.feedback

/**
 * All parameters have defaults, so MaintainedWeightRule() yields the standard rule, and equality
 * compares all five properties.
 */
data class MaintainedWeightRule(
    override val lastUsedIndexKey: String = "WeighInFeedbackMaintainedWeightRule",
    override val lastDateSeenKey: String = "WeighInFeedbackMaintainedWeightRuleLastDateSeen",
    override val feedbackType: FeedbackType = FeedbackType.WeightMaintained,
    override val criteria: Set<WeighInFeedbackCriterion> = setOf(MaintainedWeightCriterion),
    override val messages: List<FeedbackMessage> = listOf(
        FeedbackMessage.FeedbackMaintained1,
        FeedbackMessage.FeedbackMaintained2,
        FeedbackMessage.FeedbackMaintained3,
        FeedbackMessage.FeedbackMaintained4,
        FeedbackMessage.FeedbackMaintained5,
    )
) : WeighInFeedbackRule
