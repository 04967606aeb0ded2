/*
 * Handles the weigh-in reminders action for logged-in users by opening the navigation host on its
 * Today destination. When the reminders parameter is enabled, handleInternal first sets the
 * reminders interstitial flag, so the flag is in place before the intent is returned.
 */
package com.solveren.service.deeplink

import android.content.Context
import android.content.Intent
import com.solveren.account.UserStateService.UserState
import com.solveren.neonav.nav.NeoNavDeepLinkConfig
import com.solveren.neonav.nav.NeoNavHostLauncher
import com.solveren.util.serviceLocator
import com.solveren.weighinreminders.areWeighInRemindersEnabled

class WeighInRemindersHandler(
    context: Context,
    private val userState: UserState,
    private val hostLauncher: NeoNavHostLauncher,
) : DeeplinkHandler<DeeplinkData.NoData>(context) {
    override suspend fun handleInternal(data: DeeplinkData.NoData): Intent? {
        // The parameter is read on each call. When it is disabled, the same Today intent is
        // returned with no flag change.
        if (context.serviceLocator().parameters().areWeighInRemindersEnabled()) {
            context.serviceLocator().weighInReminderService().setRemindersInterstitial(true)
        }
        return hostLauncher.getIntentToLaunchNeoNavHost(context, NeoNavDeepLinkConfig.Today())
    }

    override suspend fun canHandle(params: DeeplinkParams): DeeplinkData.NoData? {
        if (params.containsOpenAction(DeeplinkActions.WEIGH_IN_REMINDERS) && userState is UserState.LoggedInUser) {
            return DeeplinkData.NoData
        }
        return null
    }
}
