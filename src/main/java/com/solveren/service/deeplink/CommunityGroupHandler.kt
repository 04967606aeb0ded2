/*
 * Turns a deep link that requests the group open action and carries a parseable "url" parameter
 * into an intent that opens the community host at that address. canHandle checks the parameters,
 * login state and community access, and only then does the shared chain call handleInternal with
 * the parsed URI.
 */
package com.solveren.service.deeplink

import android.content.Context
import android.content.Intent
import com.solveren.account.UserStateService
import com.solveren.community.CommunityAccess
import com.solveren.neonav.nav.NeoNavDeepLinkConfig
import com.solveren.neonav.nav.NeoNavHostLauncher
import java.net.URI

class CommunityGroupHandler(
    context: Context,
    private val userState: UserStateService.UserState,
    private val access: CommunityAccess?,
    private val neoNavHostLauncher: NeoNavHostLauncher
) : DeeplinkHandler<DeeplinkData.CommunityGroupData>(context) {
    private val urlKey = "url"
    override suspend fun handleInternal(data: DeeplinkData.CommunityGroupData): Intent? {
        return neoNavHostLauncher.getIntentToLaunchNeoNavHost(
            context,
            NeoNavDeepLinkConfig.Community(data.uri.toString()),
        )
    }

    override suspend fun canHandle(params: DeeplinkParams): DeeplinkData.CommunityGroupData? {
        // A missing parameter and a malformed address, which makes URI.create throw, both end as
        // null, so the link is rejected.
        val url = params[urlKey]?.let {
            runCatching { URI.create(it) }.getOrNull()
        }
        return if (params.containsOpenAction(DeeplinkActions.NOOM_CIRCLES) &&
            url != null &&
            userState is UserStateService.UserState.LoggedInUser &&
            access != null
        ) {
            DeeplinkData.CommunityGroupData(url)
        } else {
            null
        }
    }
}
