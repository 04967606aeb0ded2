/*
 * Opens the medication companion intro screen with the DeepLink origin, but only for a logged-in
 * user whose link carries the companion info open action.
 */
package com.solveren.service.deeplink

import android.content.Context
import android.content.Intent
import com.solveren.account.UserStateService
import com.solveren.medication.companion.intro.CompanionIntroActivity
import com.solveren.service.deeplink.DeeplinkData.NoData

internal class MedicationCompanionInfoHandler(
  context: Context,
  private val userState: UserStateService.UserState
) : DeeplinkHandler<NoData>(context) {
  override suspend fun handleInternal(data: NoData): Intent {
    return CompanionIntroActivity.createIntent(context, CompanionIntroActivity.Origin.DeepLink)
  }

  override suspend fun canHandle(params: DeeplinkParams): NoData? {
    // takeIf yields NoData when the action is present and null otherwise, the same result as the
    // if/else in the other handlers.
    return if (userState is UserStateService.UserState.LoggedInUser) {
      NoData.takeIf {
        params.containsOpenAction(DeeplinkActions.MEDICATION_COMPANION_INFO)
      }
    } else null
  }
}
