/*
 * Defines the weight-gain weigh-in feedback rule as a data class whose constructor defaults fill
 * in every WeighInFeedbackRule property, so calling GainedWeightRule() with no arguments gives the
 * complete rule. The criteria set holds only GainedWeightCriterion. The messages list holds 36
 * gained-weight messages in order, from FeedbackGained1 through FeedbackGained36. The two key
 * strings pair with the last-used-index and last-date-seen properties that the interface declares.
 */
package com.solveren.weightgraph.feedback

/**
 * Because this is a data class, instances built with the same values compare equal, and copy() can
 * replace one field, such as a shorter messages list, while keeping the others.
 */
data class GainedWeightRule(
    override val lastUsedIndexKey: String = "WeighInFeedbackGainedWeightRule",
    override val lastDateSeenKey: String = "WeighInFeedbackGainedWeightRuleLastDateSeen",
    override val feedbackType: FeedbackType = FeedbackType.NoomInsight,
    override val criteria: Set<WeighInFeedbackCriterion> = setOf(
        GainedWeightCriterion
    ),
    override val messages: List<FeedbackMessage> = listOf(
        FeedbackMessage.FeedbackGained1,
        FeedbackMessage.FeedbackGained2,
        FeedbackMessage.FeedbackGained3,
        FeedbackMessage.FeedbackGained4,
        FeedbackMessage.FeedbackGained5,
        FeedbackMessage.FeedbackGained6,
        FeedbackMessage.FeedbackGained7,
        FeedbackMessage.FeedbackGained8,
        FeedbackMessage.FeedbackGained9,
        FeedbackMessage.FeedbackGained10,
        FeedbackMessage.FeedbackGained11,
        FeedbackMessage.FeedbackGained12,
        FeedbackMessage.FeedbackGained13,
        FeedbackMessage.FeedbackGained14,
        FeedbackMessage.FeedbackGained15,
        FeedbackMessage.FeedbackGained16,
        FeedbackMessage.FeedbackGained17,
        FeedbackMessage.FeedbackGained18,
        FeedbackMessage.FeedbackGained19,
        FeedbackMessage.FeedbackGained20,
        FeedbackMessage.FeedbackGained21,
        FeedbackMessage.FeedbackGained22,
        FeedbackMessage.FeedbackGained23,
        FeedbackMessage.FeedbackGained24,
        FeedbackMessage.FeedbackGained25,
        FeedbackMessage.FeedbackGained26,
        FeedbackMessage.FeedbackGained27,
        FeedbackMessage.FeedbackGained28,
        FeedbackMessage.FeedbackGained29,
        FeedbackMessage.FeedbackGained30,
        FeedbackMessage.FeedbackGained31,
        FeedbackMessage.FeedbackGained32,
        FeedbackMessage.FeedbackGained33,
        FeedbackMessage.FeedbackGained34,
        FeedbackMessage.FeedbackGained35,
        FeedbackMessage.FeedbackGained36,
    ),
) : WeighInFeedbackRule
