/*
 * Opens a web page for user-portal deeplinks. canHandle takes action_id from the link and finds
 * its URL in the same deeplinks map of the premium upsell entry-points config. handleInternal
 * wraps that URL in an intent from the web activity provider.
 */
package com.solveren.service.deeplink

import android.content.Context
import android.content.Intent

import com.solveren.android.common.webview.WebActivityIntentProvider
import com.solveren.parameters.Parameters
import com.solveren.premium.premiumUpsellEntryPointsConfig

class UserPortalHandler(
    context: Context,
    private val parameters: Parameters,
    private val webActivityIntentProvider: WebActivityIntentProvider,
) : DeeplinkHandler<DeeplinkData.UserPortalData>(context) {
    override suspend fun handleInternal(data: DeeplinkData.UserPortalData): Intent {
        return webActivityIntentProvider.intent(context, data.url)
    }

    override suspend fun canHandle(params: DeeplinkParams): DeeplinkData.UserPortalData? {
        if (!params.containsOpenAction(DeeplinkActions.USER_PORTAL)) return null
        val actionId = params[ACTION_ID]
        val url = parameters.premiumUpsellEntryPointsConfig
            ?.deeplinks
            ?.get(actionId)
            ?.url
        // Unlike the offer handler, only the URL is carried forward; the action id is used just
        // for the lookup, and an unknown id yields null.
        if (actionId == null || url == null) return null
        return DeeplinkData.UserPortalData(url)
    }

    companion object {
        private const val ACTION_ID = "action_id"
    }
}
