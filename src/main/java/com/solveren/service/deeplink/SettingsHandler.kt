/*
 * Opens settings from a deep link for logged-in users. It goes straight to one setting when the
 * location value names a UserSetting, and otherwise to the general settings screen.
 */
package com.solveren.service.deeplink

import android.content.Context
import android.content.Intent
import com.solveren.account.UserStateService
import com.solveren.android.settings.UserSetting
import com.solveren.wlc.ui.HostActivityLauncher
import com.lorbebex.noom.intent.intent

internal class SettingsHandler(
  context: Context,
  private val userState: UserStateService.UserState,
) : DeeplinkHandler<DeeplinkData.SettingsData>(context) {

  override suspend fun handleInternal(data: DeeplinkData.SettingsData): Intent {
    // A missing location, or a name that valueOf rejects with IllegalArgumentException, becomes
    // null, so the link falls back to general settings instead of failing.
    val userSetting = data.location?.let {
      try {
        UserSetting.valueOf(it)
      } catch (e: IllegalArgumentException) {
        null
      }
    }
    return userSetting?.intent(context) ?: HostActivityLauncher.getIntentToLaunchSettings(context)
  }

  override suspend fun canHandle(params: DeeplinkParams): DeeplinkData.SettingsData? {
    if (!params.containsOpenAction(DeeplinkActions.SETTINGS)) return null
    if (userState !is UserStateService.UserState.LoggedInUser) return null

    return with(params) {
      DeeplinkData.SettingsData(this[LOCATION_KEY])
    }
  }

  private companion object {
    const val LOCATION_KEY = "location"
  }
}
