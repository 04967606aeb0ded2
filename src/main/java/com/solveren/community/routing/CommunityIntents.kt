/*
 * Turns community destinations into Intents. Each public method first asks CommunityAccessRepo for
 * the user's access mode and returns null if there is none. It then builds a URL under
 * communityUrl and hands it to CommunityIntentFactory.
 */
package com.solveren.community.routing

import android.content.Context
import android.content.Intent
import com.solveren.account.AccessCode
import com.solveren.account.AccessCodeRepo
import com.solveren.community.CommunityAccess
import com.solveren.community.CommunityAccessRepo
import com.solveren.community.analytics.AccessPoint
import javax.inject.Inject

class CommunityIntents @Inject constructor(
    private val context: Context,
    private val accessRepo: CommunityAccessRepo,
    private val intentFactory: CommunityIntentFactory,
    private val accessCodeRepo: AccessCodeRepo
) {
    // The setting app.server.url points the community's pages at that server's community/; unset, they keep this one.
    private val communityUrl = System.getProperty("app.server.url")?.let { it + "community/" } ?: "https://circles.community.example/"
    /**
     * This is built from communityUrl, so it follows the app.server.url override too.
     */
    private val communityNotificationSettingsUrl = communityUrl + "settings/"

    suspend fun communityBioIntent(accessPoint: AccessPoint): Intent? {
        val access = accessRepo.access() ?: return null

        // A when expression must be exhaustive, so with only the Web branch this compiles only
        // while Web is the sole CommunityAccess case.
        return when (access) {
            CommunityAccess.Web -> {
                // The bio URL needs the access code, so a missing code also yields null.
                val accessCode = accessCodeRepo.accessCode() ?: return null

                val url = communityBioUrl(accessCode)
                intentFactory.communityWebIntent(context, accessPoint, url)
            }
        }
    }

    suspend fun communityNotificationSettingsIntent(accessPoint: AccessPoint): Intent? {
        val access = accessRepo.access() ?: return null

        return when (access) {
            CommunityAccess.Web -> {
                val url = communityNotificationSettingsUrl
                intentFactory.communityWebIntent(context, accessPoint, url)
            }
        }
    }

    /**
     * For an access code value abc, the URL is communityUrl followed by user/abc/edit.
     */
    private fun communityBioUrl(accessCode: AccessCode): String =
        communityUrl + "user/${accessCode.value}/edit"
}
