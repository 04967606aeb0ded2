/*
 * Turns an incoming app-link Intent into an Intent that opens the community web page inside the
 * navigation host. intent checks the host of the data URI against the two prefixes.
 * accessibleCommunityIntent then asks the access repository whether community is available.
 * communityWebIntent wraps the full URI in a Community deep-link config. Any failed step yields
 * null.
 */
package com.solveren.ui.community

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.solveren.community.CommunityAccess
import com.solveren.community.CommunityAccessRepo
import com.solveren.neonav.nav.NeoNavDeepLinkConfig
import com.solveren.neonav.nav.NeoNavHostLauncher
import javax.inject.Inject

class CommunityAppLinkService
@Inject
constructor(
    private val appContext: Context,
    private val communityAccessRepo: CommunityAccessRepo,
    private val neoNavHostLauncher: NeoNavHostLauncher,
) {

    suspend fun intent(sourceIntent: Intent): Intent? {
        val data = sourceIntent.data ?: return null

        return when {
            data.host?.startsWith(COMMUNITY_APP_LINK_PREFIX) == true -> {
                accessibleCommunityIntent(data)
            }
            data.host?.startsWith(CIRCLES_APP_LINK_PREFIX) == true -> {
                accessibleCommunityIntent(data)
            }
            else -> null
        }
    }

    private suspend fun accessibleCommunityIntent(
        uri: Uri,
    ): Intent? =
        when (communityAccessRepo.access()) {
            CommunityAccess.Web -> communityWebIntent(appContext, uri)
            null -> null
        }

    private fun communityWebIntent(
        appContext: Context,
        uri: Uri
    ) = neoNavHostLauncher.getIntentToLaunchNeoNavHost(
        context = appContext,
        deepLinkConfig = NeoNavDeepLinkConfig.Community(uri.toString())
    )
}
