/*
 * Holds the Mixpanel events this module sends, each carrying its event name string.
 */
package com.solveren.community.analytics

import com.solveren.analytics.mixpanel.MixpanelEvent

enum class CommunityMixpanelEvent(override val eventName: String) : MixpanelEvent {
    COMMUNITY_ACCESSED("UserAccessedAmity"),
}
