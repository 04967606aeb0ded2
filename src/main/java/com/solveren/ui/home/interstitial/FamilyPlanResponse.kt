/*
 * Holds the result of the family plan dialogs: either an offer answer with accept flag, offer
 * round and variant, or sold out.
 */
package com.solveren.ui.home.interstitial

import com.solveren.home.FamilyPlanInterstitial

sealed class FamilyPlanResponse {
    data class OfferResponse(
            val positive: Boolean = true,
            val firstOffer: Boolean,
            val variant: FamilyPlanInterstitial.Variant
    ) : FamilyPlanResponse()
    
    object SoldOutResponse : FamilyPlanResponse()
}
