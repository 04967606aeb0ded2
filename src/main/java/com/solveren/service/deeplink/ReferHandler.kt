/*
 * Turns a refer deep link into an intent for the referral screen, for logged-in users only.
 * canHandle copies five optional query values into ReferData. handleInternal rebuilds them as a
 * Bundle through toBundle. With no values it returns the plain referral launch intent; otherwise
 * it returns a host intent that carries a modal card intent for ReferFragment, built from those
 * values plus a chooser flag.
 */
package com.solveren.service.deeplink

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.solveren.account.UserStateService
import com.solveren.android.refer.ReferFragment
import com.solveren.ui.common.SimpleModalCardActivity
import com.solveren.wlc.ui.HostActivityLauncher

internal class ReferHandler(
  context: Context,
  private val userState: UserStateService.UserState,
) : DeeplinkHandler<DeeplinkData.ReferData>(context) {

  override suspend fun handleInternal(data: DeeplinkData.ReferData): Intent? {
    // Emptiness is judged on the built bundle, so it holds only when all five fields are null; a
    // link with just campaign=c1 gives a one-key bundle and takes the modal path.
    if (data.isEmpty()) {
      return HostActivityLauncher.getIntentToLaunchReferral(context)!!
    }
    val refererDeepLinkBundle = data.toBundle()
    // The flag is added after the emptiness check, so it never turns an otherwise empty link into
    // the modal path.
    refererDeepLinkBundle.putBoolean("SHOW_CHOOSER", true)
    // The modal card intent is nested as an extra of the host launch intent; the `!!` throws if
    // the launcher returns null.
    return HostActivityLauncher.getIntentToLaunchHost(context).apply {
      putExtra(
        "INTENT_EXTRA_INTENT_TO_LAUNCH",
        SimpleModalCardActivity.getIntentToStartActivity(
          context,
          ReferFragment::class.java,
          refererDeepLinkBundle,
          false,
        ),
      )
    }!!
  }

  private fun DeeplinkData.ReferData.isEmpty(): Boolean {
    return toBundle().isEmpty
  }

  /**
   * Only non-null fields become keys, so an all-null ReferData yields an empty Bundle.
   */
  private fun DeeplinkData.ReferData.toBundle(): Bundle {
    return Bundle().apply {
      offer?.let { putString("REFERRAL_OFFER", it) }
      requestOffer?.let { putString("REFERRAL_REQUEST_OFFER", it) }
      campaignCode?.let { putString("REFERRAL_CAMPAIGN", it) }
      shareButtonText?.let { putString("REFERRAL_SHARE_BUTTON", it) }
      referralMessage?.let { putString("REFERRAL_MESSAGE", it) }
    }
  }

  override suspend fun canHandle(params: DeeplinkParams): DeeplinkData.ReferData? {
    if (!params.containsOpenAction(DeeplinkActions.REFER)) return null
    if (userState !is UserStateService.UserState.LoggedInUser) return null

    return with(params) {
      DeeplinkData.ReferData(
        offer = this["referralOffer"],
        requestOffer = this["referralRequestOffer"],
        campaignCode = this["campaign"],
        shareButtonText = this["shareButton"],
        referralMessage = this["referralMessage"],
      )
    }
  }
}
