/*
 * Opens the community host at its default screen, with no specific URL, when a deep link requests
 * the community open action. canHandle requires a logged-in user and wraps the injected access
 * value in the data object, which handleInternal then maps to an intent.
 */
package com.solveren.service.deeplink

import android.content.Context
import android.content.Intent
import com.solveren.account.UserStateService
import com.solveren.community.CommunityAccess
import com.solveren.neonav.nav.NeoNavDeepLinkConfig
import com.solveren.neonav.nav.NeoNavHostLauncher

class CommunityHandler(
    context: Context,
    private val userState: UserStateService.UserState,
    private val access: CommunityAccess?,
    private val neoNavHostLauncher: NeoNavHostLauncher
) : DeeplinkHandler<DeeplinkData.CommunityData>(context) {

    override suspend fun handleInternal(data: DeeplinkData.CommunityData): Intent? {
        return when (data.access) {
            CommunityAccess.Web -> {
                neoNavHostLauncher.getIntentToLaunchNeoNavHost(
                    context,
                    NeoNavDeepLinkConfig.Community(null),
                )
            }
        }
    }

    override suspend fun canHandle(params: DeeplinkParams): DeeplinkData.CommunityData? {
        val canHandle = params.containsOpenAction(DeeplinkActions.COMMUNITY_NOOM_CONNECT) &&
            userState is UserStateService.UserState.LoggedInUser
        return if (canHandle) {
            // With no access value the handler declines even when the action and login match, so
            // the chain moves on to the next handler.
            access?.let { DeeplinkData.CommunityData(it) }
        } else {
            null
        }
    }
}
