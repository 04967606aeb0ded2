/*
 * Adapts the diabetes alerts repository to the shared interstitial repository contract. It exposes
 * out-of-range alerts as an RxJava Observable of interstitials, and it sends dismissals back as
 * alerts.
 */
package com.solveren.neonav.interstitial

import com.solveren.diabetesmanagement.alert.repository.DiabetesAlertsRepository
import com.solveren.home.DiabetesOutOfRange
import com.solveren.interstitials.Interstitial
import com.solveren.interstitials.InterstitialRepo
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asObservable

@Singleton
class DiabetesInterstitialRepo @Inject constructor(
    private val diabetesAlertsRepository: DiabetesAlertsRepository
) : InterstitialRepo {
    /**
     * Converts the interstitial back into an alert before dismissing it and returns whatever the
     * alerts repository returns.
     */
    fun dismiss(interstitial: DiabetesOutOfRange) =
        diabetesAlertsRepository.dismissAlert(interstitial.toDiabetesInterstitial())

    /**
     * Each emission of the alerts flow becomes a set of interstitials, with in-range alerts
     * dropped. The flow is collected on the IO dispatcher.
     */
    override fun get(): Observable<out Set<Interstitial>> {
        return diabetesAlertsRepository.alerts
            .map {  alerts ->
                alerts.mapNotNull { it.toDiabetesOutOfRange() }.toSet()
            }
            .asObservable(Dispatchers.IO)
    }
}
