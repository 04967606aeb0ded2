/*
 * Reports each community visit as a COMMUNITY_ACCESSED Mixpanel event, with the entry point sent
 * as "entryPoint" in its string form from toAnalyticsString.
 */
package com.solveren.community.analytics

import com.solveren.analytics.mixpanel.MixpanelClient
import javax.inject.Inject

class CommunityAnalytics @Inject constructor(
    private val mixpanelClient: MixpanelClient
) {

    fun trackCommunityAccessed(
        accessPoint: AccessPoint,
    ) {

        mixpanelClient
            .event(CommunityMixpanelEvent.COMMUNITY_ACCESSED)
            .property("entryPoint", accessPoint.toAnalyticsString())
            .track()
    }
}
