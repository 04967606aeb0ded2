/*
 * Models two family plan offer interstitials that share one interstitial number, each carrying an
 * offer variant.
 */
package com.solveren.home

import com.solveren.interstitials.Interstitial

sealed class FamilyPlanInterstitial : Interstitial(999) {
  enum class Variant(val variantName: String) {
    OFFER_30("var1"),
    OFFER_70("var2"),
  }
  data class FirstFamilyPlanOffer(val variation: Variant) : FamilyPlanInterstitial()
  data class SecondFamilyPlanOffer(val variation: Variant) : FamilyPlanInterstitial()
}
