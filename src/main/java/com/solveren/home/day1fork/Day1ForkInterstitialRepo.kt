/*
 * Emits a set holding at most one Day1Fork interstitial, or an empty set. When the feature
 * parameter is off it emits a single empty set; otherwise it combines the stored fork choice with
 * today's curriculum content and maps each combined value to a result. The Rx get() wraps this
 * coroutine flow for InterstitialRepo callers.
 */
package com.solveren.home.day1fork

import com.solveren.curriculum.CurriculumContentRepo
import com.solveren.curriculum.CurriculumItemState
import com.solveren.home.Day1Fork
import com.solveren.interstitials.Interstitial
import com.solveren.interstitials.InterstitialRepo
import com.solveren.parameters.Parameters
import com.solveren.system.Clock
import com.solveren.util.coroutines.flowCombine
import io.reactivex.Observable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asObservable

/**
 * An interstitial repo that emits the day 1 fork interstitial.
 */
class Day1ForkInterstitialRepo @Inject constructor(
    private val day1ForkChoiceRepo: Day1ForkChoiceRepo,
    private val curriculumContentRepo: CurriculumContentRepo,
    private val clock: Clock,
    private val day1ForkArticleFilter: Day1ForkArticleFilter,
    private val parameters: Parameters
) : InterstitialRepo {
    /**
     * A getter, so the parameter is read and the flow rebuilt on each access; a flag change only
     * applies to later get() calls.
     */
    private val flow: Flow<Set<Interstitial>>
        get() {
            if (!parameters.get(getNextLevelDay1And2ParameterKey())) {
                return flowOf(emptySet())
            }
            // Any recorded choice other than NONE counts as seen, so once the user picks, the
            // interstitial is not emitted again.
            val day1ForkChoiceFlow = day1ForkChoiceRepo.forkChoice.map { it != Day1ForkChoice.NONE }
            return flowCombine(
                day1ForkChoiceFlow,
                curriculumContentRepo.get(clock.date)
            ).map { (hasSeenDay1Fork, curriculumContent) ->
                if (hasSeenDay1Fork) {
                    emptySet<Interstitial>()
                } else {
                    val articles = curriculumContent.articles
                    // The filter alone decides from today's articles whether the fork is offered.
                    if (day1ForkArticleFilter.shouldTriggerFork(articles)) {
                        // The title of the first available article, if any
                        val article = articles.firstOrNull { it.status == CurriculumItemState.Status.Available }
                        // The title is null when no article has Available status.
                        val interstitial = Day1Fork(article?.item?.title)
                        val interstitials: Set<Interstitial> = setOf(interstitial)
                        interstitials
                    } else {
                        emptySet<Interstitial>()
                    }
                }
            }
        }

    override fun get(): Observable<out Set<Interstitial>> {
        // The flow is collected on the IO dispatcher.
        return flow.asObservable(Dispatchers.IO)
    }
}
