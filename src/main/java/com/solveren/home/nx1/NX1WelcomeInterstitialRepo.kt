/*
 * Converts the onboarding repository's welcome-enabled flag into an RxJava Observable of
 * interstitial sets, so it can serve as one InterstitialRepo.
 */
package com.solveren.home.nx1

import com.solveren.home.OnboardingWelcome
import com.solveren.interstitials.Interstitial
import com.solveren.interstitials.InterstitialRepo
import com.solveren.nx1onboarding.OnboardingRepo
import com.solveren.nx1onboarding.isWelcomeInterstitialEnabled
import io.reactivex.Observable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asObservable

/**
 * Offers the NX1 welcome interstitial while it is enabled
 */
class NX1WelcomeInterstitialRepo @Inject constructor(
    private val onboardingRepo: OnboardingRepo,
) : InterstitialRepo {

    override fun get(): Observable<out Set<Interstitial>> {

        // Each flag value emits a fresh set, so a later false withdraws OnboardingWelcome again;
        // the flow is collected on the IO dispatcher.
        return onboardingRepo.isWelcomeInterstitialEnabled()
            .map { if (it) setOf(OnboardingWelcome) else setOf() }
            .asObservable(Dispatchers.IO)
    }
}
