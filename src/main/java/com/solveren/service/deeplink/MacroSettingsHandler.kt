/*
 * Opens the macro monitoring settings screen when the link carries that open action and the user
 * is logged in; in every other case canHandle returns null.
 */
package com.solveren.service.deeplink

import android.content.Context
import android.content.Intent
import com.solveren.account.UserStateService
import com.solveren.macros.ui.settings.MacroSettingsActivity
import com.solveren.service.deeplink.DeeplinkData.NoData

internal class MacroSettingsHandler(
  context: Context,
  private val userState: UserStateService.UserState
) : DeeplinkHandler<NoData>(context) {

  override suspend fun handleInternal(data: NoData): Intent {
    return MacroSettingsActivity.intent(context)
  }

  override suspend fun canHandle(params: DeeplinkParams): NoData? {
    return if (
      params.containsOpenAction(DeeplinkActions.MACRO_MONITORING_SETTINGS) &&
      userState is UserStateService.UserState.LoggedInUser
    ) {
      NoData
    } else {
      null
    }
  }
}
