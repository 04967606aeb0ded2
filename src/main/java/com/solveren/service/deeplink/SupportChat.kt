/*
 * Maps the support chat deep link action to an intent for the support chat launcher activity, for
 * logged-in users only; the link carries no data.
 */
package com.solveren.service.deeplink

import android.content.Context
import android.content.Intent
import com.solveren.account.UserStateService
import com.solveren.support.SupportChatDeeplinkLauncherActivity

internal class SupportChat(
  context: Context,
  private val userState: UserStateService.UserState,
) : DeeplinkHandler<DeeplinkData.NoData>(context) {

  /**
   * A plain explicit intent with no extras, so any other query values on the link are dropped.
   */
  override suspend fun handleInternal(data: DeeplinkData.NoData): Intent? {
    return Intent(context, SupportChatDeeplinkLauncherActivity::class.java)
  }

  override suspend fun canHandle(params: DeeplinkParams): DeeplinkData.NoData? {
    if (!params.containsOpenAction(DeeplinkActions.SUPPORT_CHAT)) return null
    if (userState !is UserStateService.UserState.LoggedInUser) return null

    return DeeplinkData.NoData
  }
}
