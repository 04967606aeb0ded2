/*
 * Holds one insight card: its text fields all default to null, its quick topics default to an
 * empty list, and its optional feedback pairs a rating with an optional rationale.
 */
package com.solveren.ai.insights

/**
 * Generic model for contextual insights.
 */
data class ContextualInsight(
    val id: String? = null,
    val profileImageUrl: String? = null,
    val title: String? = null,
    val subTitle: String? = null,
    val insight: String? = null,
    val ctaHeader: String? = null,
    val actions: List<QuickTopic> = emptyList(),
    val isError: Boolean = false,
    val feedback: Feedback? = null,
) {
    /**
     * Sealed, so a feedback value is one of the two nested classes, and either may leave its
     * rating null.
     */
    sealed interface Feedback {
        val rating: Rating?

        data class RationaleBacked(
            override val rating: Rating?,
            val rationale: String?,
        ) : Feedback

        data class RatingsOnly(
            override val rating: Rating?,
        ) : Feedback

        enum class Rating {
            THUMBS_UP,
            THUMBS_DOWN
        }
    }

    /**
     * Unlike the insight's own fields, a quick topic's text and link cannot be null.
     */
    data class QuickTopic(val text: String, val link: String)
}
