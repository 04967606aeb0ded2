/*
 * Declares a deprecated contract for showing an Interstitial in a container view, returning a
 * possibly null Single.
 */
package com.solveren.interstitials

import android.content.Context
import android.view.View

import io.reactivex.Single

@Deprecated(message = "Should use modularized approach")
interface LegacyInterstitialRenderService {
  fun render(
    context: Context,
    interstitialContainerView: View,
    interstitial: Interstitial
  ): Single<Unit>?
}
