/*
 * Opens the host on its success kit destination, which can scroll to the section named by
 * sectionId. Three conditions must hold: the link has the success kit action, the user is logged
 * in, and the feature flag is on.
 */
package com.solveren.service.deeplink

import android.content.Context
import android.content.Intent
import com.solveren.account.UserStateService
import com.solveren.neonav.nav.NeoNavDeepLinkConfig
import com.solveren.neonav.nav.NeoNavHostLauncher
import com.solveren.parameters.Parameters
import com.solveren.successkit.successKitFeatureFlag

internal class SuccessKitHandler(
  context: Context,
  private val userState: UserStateService.UserState,
  private val parameters: Parameters,
  private val neoNavHostLauncher: NeoNavHostLauncher,
) : DeeplinkHandler<DeeplinkData.SuccessKitData>(context) {
  override suspend fun handleInternal(data: DeeplinkData.SuccessKitData): Intent? {
    return neoNavHostLauncher.getIntentToLaunchNeoNavHost(
      context,
      NeoNavDeepLinkConfig.SuccessKit(scrollToSectionId = data.scrollToSectionId),
    )
  }

  override suspend fun canHandle(params: DeeplinkParams): DeeplinkData.SuccessKitData? {
    if (!params.containsOpenAction(DeeplinkActions.SUCCESS_KIT_HOME)) return null
    if (userState !is UserStateService.UserState.LoggedInUser) return null
    // Checked last, so the flag is read only for matching links from logged-in users.
    if (!parameters.get(successKitFeatureFlag)) return null

    // sectionId is forwarded as is into the host's SuccessKit config.
    return DeeplinkData.SuccessKitData(scrollToSectionId = params["sectionId"])
  }
}
