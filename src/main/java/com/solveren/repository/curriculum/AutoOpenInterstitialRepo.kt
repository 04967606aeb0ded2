/*
 * Supplies at most one auto-open article interstitial: the first available curriculum item for the
 * clock's date that carries the AUTOOPEN trigger, unless its content ID was recorded through
 * markShown. The curriculum flow and the shown-set flow are combined, so either a new curriculum
 * emission or a markShown call re-evaluates the result, which get exposes as an Rx Observable on
 * the IO dispatcher.
 */
package com.solveren.repository.curriculum

import com.solveren.curriculum.CurriculumContentRepo
import com.solveren.curriculum.CurriculumItem
import com.solveren.curriculum.CurriculumItemState
import com.solveren.home.OpenArticle
import com.solveren.interstitials.InterstitialRepo
import com.solveren.program.curriculum.ArticleTrigger
import com.solveren.program.curriculum.ContentId
import com.solveren.system.Clock
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asObservable

@Singleton
class AutoOpenInterstitialRepo @Inject constructor(
    private val clock: Clock,
    private val curriculumContentRepo: CurriculumContentRepo,
) : InterstitialRepo {
    /**
     * Keep track of which interstitials have already been shown.
     */
    private var alreadyShownFlow: MutableStateFlow<Set<ContentId>> = MutableStateFlow(emptySet())

    /**
     * Yields a one-element set with the article, or an empty set when there is no matching item or
     * it was already shown.
     */
    override fun get() = autoOpenArticle()
        .combine(alreadyShownFlow) { curriculumItem, alreadyShown ->
            curriculumItem
                ?.takeIf { it.contentId !in alreadyShown }
                ?.let { setOf(OpenArticle(it)) }
                ?: emptySet<OpenArticle>()
        }
        .asObservable(Dispatchers.IO)

    /**
     * Use this to inform this repo when it has been shown so we don't show it more than once.
     */
    suspend fun markShown(contentId: ContentId) {
        // Emits a new set rather than mutating the old one so the StateFlow sees a change; marking
        // an ID twice gives an equal set, which StateFlow does not re-emit.
        alreadyShownFlow.emit(alreadyShownFlow.value.plus(contentId))
    }

    /**
     * The date is read once, when get builds the flow, not on each curriculum emission.
     */
    private fun autoOpenArticle(): Flow<CurriculumItem?> = curriculumContentRepo
        .get(clock.date)
        .map {
            // List order decides which of several matching articles wins; null when none match.
            it.articles
                .firstOrNull { article ->
                    article.status == CurriculumItemState.Status.Available &&
                            article.item.articleTriggers.contains(ArticleTrigger.AUTOOPEN)
                }?.item
        }
}
