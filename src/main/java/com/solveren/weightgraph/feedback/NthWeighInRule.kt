/*
 * Builds tip rules keyed to a weigh-in's ordinal position, with factories for the first four
 * positions, each pairing its index with its own message.
 */
package com.solveren.weightgraph.feedback

import java.time.LocalDate

internal data class NthWeighInRule(
    private val index: Int,
    override val lastUsedIndexKey: String = "WeighInFeedbackNthWeighInRule$index",
    override val lastDateSeenKey: String = "WeighInFeedbackNthWeighInRule${index}LastDateSeen",
    override val feedbackType: FeedbackType = FeedbackType.Tip,
    override val criteria: Set<WeighInFeedbackCriterion> = setOf(IsNthWeighInCriterion(index)),
    override val messages: List<FeedbackMessage>,
) : WeighInFeedbackRule {

  companion object {
    fun first() = NthWeighInRule(
        1,
        messages = listOf(FeedbackMessage.FeedbackNth1)
    )

    fun second() = NthWeighInRule(
        2,
        messages = listOf(FeedbackMessage.FeedbackNth2)
    )

    fun third() = NthWeighInRule(
        3,
        messages = listOf(FeedbackMessage.FeedbackNth3)
    )

    fun fourth() = NthWeighInRule(
        4,
        messages = listOf(FeedbackMessage.FeedbackNth4)
    )
  }
}
