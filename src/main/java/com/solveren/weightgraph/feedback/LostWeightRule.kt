/*
 * Sets up the default lost-weight feedback rule as a data class implementing WeighInFeedbackRule.
 * It pairs the LostWeight feedback type with LostWeightCriterion as its only criterion. It
 * supplies forty-six messages in a fixed order, FeedbackLost1 through FeedbackLost46. Two string
 * properties name keys, one for a last used index and one for a last date seen, and both differ
 * from the keys MaintainedWeightRule uses.
 */
package com.solveren.weightgraph.feedback

/**
 * Every parameter has a default, so LostWeightRule() builds the standard rule, and copy can
 * replace a single value such as the message list. Equality and hashCode cover all five
 * properties, so two instances differ if even one message differs. A position in messages runs
 * from 0 to 45.
 */
data class LostWeightRule(
    override val lastUsedIndexKey: String = "WeighInFeedbackLostWeightRule",
    override val lastDateSeenKey: String = "WeighInFeedbackLostWeightRuleLastDateSeen",
    override val feedbackType: FeedbackType = FeedbackType.LostWeight,
    override val criteria: Set<WeighInFeedbackCriterion> = setOf(LostWeightCriterion),
    override val messages: List<FeedbackMessage> = listOf(
        FeedbackMessage.FeedbackLost1,
        FeedbackMessage.FeedbackLost2,
        FeedbackMessage.FeedbackLost3,
        FeedbackMessage.FeedbackLost4,
        FeedbackMessage.FeedbackLost5,
        FeedbackMessage.FeedbackLost6,
        FeedbackMessage.FeedbackLost7,
        FeedbackMessage.FeedbackLost8,
        FeedbackMessage.FeedbackLost9,
        FeedbackMessage.FeedbackLost10,
        FeedbackMessage.FeedbackLost11,
        FeedbackMessage.FeedbackLost12,
        FeedbackMessage.FeedbackLost13,
        FeedbackMessage.FeedbackLost14,
        FeedbackMessage.FeedbackLost15,
        FeedbackMessage.FeedbackLost16,
        FeedbackMessage.FeedbackLost17,
        FeedbackMessage.FeedbackLost18,
        FeedbackMessage.FeedbackLost19,
        FeedbackMessage.FeedbackLost20,
        FeedbackMessage.FeedbackLost21,
        FeedbackMessage.FeedbackLost22,
        FeedbackMessage.FeedbackLost23,
        FeedbackMessage.FeedbackLost24,
        FeedbackMessage.FeedbackLost25,
        FeedbackMessage.FeedbackLost26,
        FeedbackMessage.FeedbackLost27,
        FeedbackMessage.FeedbackLost28,
        FeedbackMessage.FeedbackLost29,
        FeedbackMessage.FeedbackLost30,
        FeedbackMessage.FeedbackLost31,
        FeedbackMessage.FeedbackLost32,
        FeedbackMessage.FeedbackLost33,
        FeedbackMessage.FeedbackLost34,
        FeedbackMessage.FeedbackLost35,
        FeedbackMessage.FeedbackLost36,
        FeedbackMessage.FeedbackLost37,
        FeedbackMessage.FeedbackLost38,
        FeedbackMessage.FeedbackLost39,
        FeedbackMessage.FeedbackLost40,
        FeedbackMessage.FeedbackLost41,
        FeedbackMessage.FeedbackLost42,
        FeedbackMessage.FeedbackLost43,
        FeedbackMessage.FeedbackLost44,
        FeedbackMessage.FeedbackLost45,
        FeedbackMessage.FeedbackLost46,
    )
) : WeighInFeedbackRule
