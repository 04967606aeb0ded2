package com.solveren.featureblocking

/**
 * A type for representing the distance of the first article with a given article trigger
 * from a given ProgressAnchor. This is a sealed interface and must be represented as one of the
 * following subtypes:
 *
 *      - [Unknown]: meaning _no_ ArticleAssignment in the ExperimentDefinition contains the target
 *      ArticleTrigger
 *
 *      - [Surpassed]: meaning the first available ArticleAssignment with the target ArticleTrigger
 *      is an ArticleAssignment that has already been viewed according to the given ProgressAnchor
 *
 *      - [Upcoming]: meaning the first available ArticleAssignment with the target ArticleTrigger
 *      is an ArticleAssignment that has _not_ been viewed according to the given ProgressAnchor.
 *      This block also contains the distance in article count of the soonest ArticleAssignment for
 *      convenience.
 *  */
sealed interface ArticleDistance {

    object Unknown : ArticleDistance

    /**
     * Also returned when the first article with the trigger sits at or before the last read
     * article.
     */
    object Surpassed : ArticleDistance

    /**
     * Built only with a positive count: 1 means the target is the very next unread article.
     */
    data class Upcoming(val articleCount: Int) : ArticleDistance
}
