/*
 * Sends each support chat analytics event to Mixpanel through the injected client. Only the
 * support link click attaches properties, using the name mappings in SupportChatAnalyticsImplKt.
 */
package com.solveren.supportchat.ixreno

import com.solveren.analytics.mixpanel.MixpanelClient
import com.solveren.analytics.mixpanel.track
import javax.inject.Inject

class SupportChatAnalyticsImpl @Inject constructor(
    private val mixpanelClient: MixpanelClient
) : SupportChatAnalytics {

    override fun ixrenoWidgetDisplayed() {
        mixpanelClient.track(IxrenoMixpanelEvent.IXRENO_UI_SHOWN)
    }

    override fun ixrenoHumanSupportRequested() {
        mixpanelClient.track(IxrenoMixpanelEvent.IXRENO_HUMAN_SUPPORT_REQUESTED)
    }

    /**
     * The property values are fixed strings, so Vendor.Decagon with Source.Help records vendor
     * "Decagon" and source "sideMenuHelp".
     */
    override fun coachChatSupportLinkClick(vendor: Vendor, source: Source) {
        mixpanelClient.track(IxrenoMixpanelEvent.COACH_CHAT_SUPPORT_LINK_CLICK) {
            property("vendor", vendor.vendorAnalyticsName())
            property("source", source.sourceAnalyticsName())
        }
    }
}
