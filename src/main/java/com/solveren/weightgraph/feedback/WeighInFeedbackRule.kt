package com.solveren.weightgraph.feedback

import java.time.LocalDate

interface WeighInFeedbackRule {

    /**
     * A rule matches only when every criterion holds; an empty criteria set always matches.
     */
    fun isSatisfied(forDate: LocalDate, inputs: Inputs): Boolean =
            criteria.all { it.isSatisfied(forDate, inputs) }

    val criteria: Set<WeighInFeedbackCriterion>
    val feedbackType: FeedbackType
    val messages: List<FeedbackMessage>

    /** A last used index for the set of messages */
    val lastUsedIndexKey: String

    /** The last date this message group was seen by the user */
    val lastDateSeenKey: String
}
