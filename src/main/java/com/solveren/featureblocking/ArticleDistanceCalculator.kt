/*
 * Measures how far the reader's progress is from the first article carrying a given trigger. The
 * public suspend method reads the experiment definition once. It flattens the curriculum into an
 * ordered list of articles that target Android and are not shown in the library. It hands that
 * list to the private overload, which subtracts the last-read index from the trigger's index.
 */
package com.solveren.featureblocking

import com.solveren.program.curriculum.ArticleTrigger
import com.solveren.program.experiment.ArticleAssignment
import com.solveren.program.experiment.ContentPlatform
import com.solveren.program.experiment.ExperimentRepo
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow

class ArticleDistanceCalculator @Inject constructor(
    private val experimentRepo: ExperimentRepo
) {
    suspend fun calculateDistance(
        // May be null if the user hasn't seen any articles yet. When null, it's assumed to imply
        // that the user needs to view the first article and should be blocked until they do.
        anchor: ProgressAnchor?,
        trigger: ArticleTrigger
    ): ArticleDistance = experimentRepo
        .definition().asFlow().map { it.orNull() }.map { it?.curriculum }.firstOrNull()
        ?.let { curriculum ->
            buildList {
                // Sorting the keys fixes article order regardless of map iteration order.
                for (i in curriculum.groups.keys.sorted()) {
                    val group = curriculum.groups[i]
                    addAll(group?.assignments ?: emptyList())
                }
            }
                .filter {
                    it.targetPlatform == ContentPlatform.Android ||
                        it.targetPlatform == ContentPlatform.All
                }
                .filter { ArticleTrigger.SHOW_IN_MY_LIBRARY !in it.articleTriggers }
                .ifEmpty { null }
                ?.let { calculateDistance(anchor ?: ProgressAnchor(it.first().id, false), trigger, it) }
        } ?: ArticleDistance.Unknown

    private fun calculateDistance(
        anchor: ProgressAnchor,
        trigger: ArticleTrigger,
        articles: List<ArticleAssignment>
    ): ArticleDistance {
        val currentIndex = indexOfLastReadArticle(articles, anchor)
        val targetIndex = articles
            .indexOfFirst { article -> trigger in article.articleTriggers }
            .takeIf { it != -1 }
        // Anchor at index 2 inclusive, trigger at index 5: Upcoming(3); trigger at index 2 or
        // earlier: Surpassed.
        return when (targetIndex) {
            null -> ArticleDistance.Unknown
            else -> (targetIndex - currentIndex)
                .takeIf { it > 0 }?.run { ArticleDistance.Upcoming(this) }
                ?: ArticleDistance.Surpassed
        }
    }

    /**
     * An exclusive anchor steps back one article. An anchor missing from the list gives -1. The
     * default null-anchor case (first article, exclusive) also gives -1, so a trigger at index 0
     * is Upcoming(1).
     */
    private fun indexOfLastReadArticle(
        articles: List<ArticleAssignment>,
        anchor: ProgressAnchor
    ) = articles
        .indexOfFirst { anchor.contentId == it.id }
        .let { if (it == -1 || anchor.inclusive) it else it.dec() }
}
