/*
 * Decides whether to offer the Health Connect permissions prompt as an interstitial, exposed as an
 * RxJava Observable. After login-scoped parameters initialize, a disabled health integration flag
 * yields one empty set. Otherwise the program day and the seen-prompt preference are combined and
 * re-checked whenever either emits. The prompt appears only on program day one, while it is
 * unseen, and when Health Connect is not Unavailable.
 */
package com.solveren.healthconnect.data

import com.solveren.devices.isHealthIntegrationV2Enabled
import com.solveren.home.HealthConnectPermissionsPrompt
import com.solveren.interstitials.Interstitial
import com.solveren.interstitials.InterstitialRepo
import com.solveren.parameters.Parameters
import com.solveren.parameters.ProviderScope
import com.solveren.program.ProgramDay
import com.solveren.program.ProgramRepo
import com.solveren.program.programDay
import com.solveren.system.Clock
import io.reactivex.Observable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.asObservable

class HealthConnectPromptInterstitialRepo @Inject constructor(
    private val healthConnectPreferencesRepo: HealthConnectPreferencesRepo,
    private val healthConnectManager: HealthConnectManager,
    private val parameters: Parameters,
    private val programRepo: ProgramRepo,
    private val clock: Clock,
) : InterstitialRepo {
    private val flow: Flow<Set<Interstitial>>
        get() = flow {
            // Suspends until login-scoped parameters are ready, so the flag check below reads
            // initialized values.
            parameters.waitForInitialization(ProviderScope.LOGIN)
            if (parameters.isHealthIntegrationV2Enabled) {
                // show on the first day only
                emitAll(
                    getInterstitialFlow()
                )
            } else {
                emit(emptySet())
            }
        }

    private fun getInterstitialFlow(): Flow<Set<Interstitial>> =
        combine(
            programRepo.programDay(clock.date)
                .map { it.orNull() == ProgramDay(1) }
                .asFlow(),
            healthConnectPreferencesRepo.seenPermissionsPrompt()
        ) { shouldShow, hasSeen ->
            if (shouldShow && !hasSeen) {
                when (healthConnectManager.getHealthConnectStatus()) {
                    // A missing or outdated Health Connect install still shows the prompt, unlike
                    // Unavailable.
                    HealthConnectStatus.Available, HealthConnectStatus.NotInstalledOrUpdateRequired ->
                        setOf(HealthConnectPermissionsPrompt)
                    HealthConnectStatus.Unavailable -> emptySet()
                }
            } else emptySet()
        }

    /**
     * Each call builds a fresh cold flow through the getter, and each subscription collects it on
     * Dispatchers.IO.
     */
    override fun get(): Observable<out Set<Interstitial>> = flow.asObservable(Dispatchers.IO)
}
