/*
 * Opens the patient portal's upcoming visits page in a web view when a logged-in user follows the
 * medical visits action. canHandle checks the login state first and then the action.
 * handleInternal turns the fixed portal page into an intent through the launcher.
 */
package com.solveren.service.deeplink

import android.content.Context
import android.content.Intent

import com.solveren.account.UserStateService.UserState
import com.lorbebex.noom.trainer.goals.kotlin.WebViewActivityLauncher

class TelehealthPatientPortalVisitsHandler(
    context: Context,
    private val userState: UserState,
    private val webViewActivityLauncher: WebViewActivityLauncher,
) : DeeplinkHandler<DeeplinkData.NoData>(context) {
    override suspend fun handleInternal(data: DeeplinkData.NoData): Intent? {
        return webViewActivityLauncher.createIntentFromUrl(context, "https://portal.example/visits/upcoming")
    }

    override suspend fun canHandle(params: DeeplinkParams): DeeplinkData.NoData? {
        // Any user state other than LoggedInUser returns null, whatever action the link carries.
        return when (userState) {
            is UserState.LoggedInUser -> if (params.containsOpenAction(DeeplinkActions.MED_VISITS)) {
                DeeplinkData.NoData
            } else {
                null
            }

            else -> null
        }
    }
}
