/*
 * Turns an upgrade-offer deeplink into the web buyflow screen. canHandle reads offer_id from the
 * link and looks it up among the deeplinks of the premium upsell entry-points config.
 * handleInternal then opens the buyflow activity at the URL configured for that offer.
 */
package com.solveren.service.deeplink

import android.content.Context
import android.content.Intent

import com.solveren.parameters.Parameters
import com.solveren.premium.premiumUpsellEntryPointsConfig
import com.solveren.ui.upsell.WebBuyflowActivity

class UpsellBuyflowHandler(
    context: Context,
    private val parameters: Parameters,
) : DeeplinkHandler<DeeplinkData.UpgradeOffer>(context) {
    override suspend fun handleInternal(data: DeeplinkData.UpgradeOffer): Intent {
        return WebBuyflowActivity.getLaunchIntent(context, null, data.buyflowUrl)
    }

    override suspend fun canHandle(params: DeeplinkParams): DeeplinkData.UpgradeOffer? {
        if (!params.containsOpenAction(DeeplinkActions.UPGRADE_OFFER)) return null
        val offerId = params[OFFER_ID_KEY]
        val offerBuyflowUrl = parameters.premiumUpsellEntryPointsConfig
            ?.deeplinks
            ?.get(offerId)
            ?.url
        // Example: an offer_id that is absent from the config, or a missing config, leaves the URL
        // null, so the link is rejected.
        if (offerId == null || offerBuyflowUrl == null) return null
        return DeeplinkData.UpgradeOffer(offerId, offerBuyflowUrl)
    }

    companion object {
        private const val OFFER_ID_KEY = "offer_id"
    }
}
