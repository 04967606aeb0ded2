package com.solveren.home.nx1

import com.solveren.home.OnboardingNoomcoinBoost
import com.solveren.home.OnboardingNoomcoinTooltip
import com.solveren.interstitials.Interstitial
import com.solveren.interstitials.InterstitialRepo
import com.solveren.nx1onboarding.OnboardingRepo
import com.solveren.nx1onboarding.noomcoinOnboarding
import com.solveren.usermodel.data.baseline.features.nx1.NoomcoinOnboardingVariation
import io.reactivex.Observable
import javax.inject.Inject
import kotlin.collections.setOfNotNull
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asObservable

/**
 * Offers the Noomcoin onboarding interstitial (boost or tooltip), if the conditions are met
 */
class NoomcoinOnboardingInterstitialRepo @Inject constructor(
    private val onboardingRepo: OnboardingRepo
) : InterstitialRepo {

    // Only offers an interstitial when the onboarding is enabled, no boost is pending and the boost
    // was received; the variation decides which interstitial is shown.
    override fun get(): Observable<out Set<Interstitial>> {
        return onboardingRepo.noomcoinOnboarding()
            .map {
                // A null onboarding or a null needsNoomcoinBoost counts as not met.
                // hasReceivedNoomcoinBoost is read once per emission, so a change to it alone
                // produces no new set.
                if (it?.isEnabled == true && it.needsNoomcoinBoost == false && onboardingRepo.hasReceivedNoomcoinBoost()) {
                    when (it.variation) {
                        NoomcoinOnboardingVariation.Interstitial -> OnboardingNoomcoinBoost
                        NoomcoinOnboardingVariation.ToolTip -> OnboardingNoomcoinTooltip
                        // A null variation ends up as an empty set through setOfNotNull.
                        null -> null
                    }.let { setOfNotNull(it) }
                } else {
                    setOf()
                }
            }
            .asObservable(Dispatchers.IO)
    }

    /**
     * Marks the Noomcoin onboarding as completed.
     */
    suspend fun markAsShown() {
        onboardingRepo.setNoomcoinOnboardingCompleted()
    }
}
