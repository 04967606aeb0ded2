/*
 * Decides whether the kickstart-completed interstitial should be offered today, and records when
 * it has been shown. get joins the user model baseline with today's "displayed" marker events and
 * emits a set holding KickstartCompleted only when no marker exists yet today and the program
 * ended today. Otherwise it emits an empty set. markInterstitialShown saves such a marker for the
 * current time, which is the event get looks for.
 */
package com.solveren.home.kickstart

import com.solveren.home.KickstartCompleted
import com.solveren.interstitials.Interstitial
import com.solveren.interstitials.InterstitialRepo
import com.solveren.kickstart.isKickstartEnabled
import com.solveren.parameters.Parameters
import com.solveren.system.Clock
import com.solveren.userevents.KickstartCompletedInterstitialDisplayed
import com.solveren.userevents.UserEventsRepo
import com.solveren.usermodel.UserModelService
import com.solveren.usermodel.data.baseline.features.kickstart.Kickstart
import com.solveren.util.coroutines.flowCombine
import io.reactivex.Observable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.rx2.asObservable

class KickstartCompletedInterstitialRepo @Inject constructor(
    private val clock: Clock,
    private val parameters: Parameters,
    private val userEventsRepo: UserEventsRepo,
    private val userModelService: UserModelService,
) : InterstitialRepo {
    override fun get(): Observable<Set<Interstitial>> {
        // When the kickstart parameter is off, control falls through to a single empty set and
        // neither stream is subscribed.
        if (parameters.isKickstartEnabled()) {
            val date = clock.date
            return userModelService.baseline().flowCombine(
                userEventsRepo.events(KickstartCompletedInterstitialDisplayed::class.java, date..date)
            ).mapLatest { (baselineResult, markerEvents) ->
                val appState = baselineResult?.features?.kickstart?.appState
                // Any marker for today suppresses the interstitial. A null baseline or missing
                // kickstart gives a null appState, which is not OffBoarded, so it also yields an
                // empty set.
                return@mapLatest if (markerEvents.isEmpty() && appState is Kickstart.AppState.OffBoarded) {
                    val offBoardedDate = appState.offBoardedDate
                    val reason = appState.offBoardReason

                    // Both must hold: an EndOfProgram off-board dated yesterday, or any other
                    // reason dated today, yields an empty set.
                    if (reason == Kickstart.OffBoardedReason.EndOfProgram && offBoardedDate == clock.date) {
                        setOf(KickstartCompleted)
                    } else {
                        emptySet()
                    }
                } else {
                    emptySet()
                }
            }.asObservable(Dispatchers.IO)
        }
        return Observable.just(emptySet())
    }

    suspend fun markInterstitialShown() {
        userEventsRepo.save(
            listOf(KickstartCompletedInterstitialDisplayed(clock.zonedDateTime))
        )
    }
}
