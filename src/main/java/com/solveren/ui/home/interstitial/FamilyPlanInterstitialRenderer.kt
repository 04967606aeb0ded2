/*
 * Shows the family plan offer dialog for a first or second offer interstitial and acts on the
 * user's answer. render turns the interstitial into a first-offer flag and a variant, then
 * suspends on showDialog. It passes the response to handleResponse, which branches on an offer
 * answer or a sold-out response. Both offer handlers track the click and mark the offer as seen in
 * the repository. They then show the sold-out dialog only when the offer was accepted.
 */
package com.solveren.ui.home.interstitial

import android.content.Context
import com.solveren.home.FamilyPlanInterstitial
import com.solveren.service.reputation.FamilyPlanInterstitialRepo
import javax.inject.Inject

class FamilyPlanInterstitialRenderer @Inject constructor(
    private val familyPlanInterstitialRepo: FamilyPlanInterstitialRepo
) {
    private suspend fun handleResponse(
        response: FamilyPlanResponse,
        context: Context
    ) {
        when (response) {
            is FamilyPlanResponse.OfferResponse -> {
                if (response.firstOffer) {
                    handleFirstOffer(response.positive, response.variant, context)
                } else {
                    handleSecondOffer(response.positive, response.variant, context)
                }
            }
            is FamilyPlanResponse.SoldOutResponse -> {
                handleSoldOut()
            }
        }
    }
    
    private suspend fun handleFirstOffer(
        positive: Boolean,
        variant: FamilyPlanInterstitial.Variant,
        context: Context
    ) {
        trackOfferDialogClicked(positive, variant)
        familyPlanInterstitialRepo.mark1stOfferSeen()
        if (positive) {
            showSoldOutDialog(context, variant)
        }
    }
    
    private suspend fun handleSecondOffer(
        positive: Boolean,
        variant: FamilyPlanInterstitial.Variant,
        context: Context
    ) {
        trackOfferDialogClicked(positive, variant)
        // The first-offer flag is also set here, so after a second offer both flags are marked
        // even if the first was never recorded.
        familyPlanInterstitialRepo.mark1stOfferSeen()
        familyPlanInterstitialRepo.mark2ndOfferSeen()
        if (positive) {
            showSoldOutDialog(context, variant)
        }
    }
    
    private fun handleSoldOut() {
        // currently no-op
    }

    suspend fun render(
        context: Context,
        familyPlanInterstitial: FamilyPlanInterstitial,
    ) {
        val firstOffer: Boolean
        val variant: FamilyPlanInterstitial.Variant
        // The when must cover both interstitial kinds, because Kotlin requires both vals to be
        // definitely assigned before showDialog reads them.
        when (familyPlanInterstitial) {
            is FamilyPlanInterstitial.FirstFamilyPlanOffer -> {
                firstOffer = true
                variant = familyPlanInterstitial.variation
            }
            is FamilyPlanInterstitial.SecondFamilyPlanOffer -> {
                firstOffer = false
                variant = familyPlanInterstitial.variation
            }
        }
        val response = showDialog(
            context,
            firstOffer = firstOffer,
            variant = variant,
        )
        handleResponse(response, context)
    }
}
