/*
 * Analytics events for the module info screen, each giving the name it reports as eventName for
 * MixpanelEvent.
 */
package com.solveren.moduleinfo

import com.solveren.analytics.mixpanel.MixpanelEvent

enum class ModuleInfoAnalytics(override val eventName: kotlin.String) : MixpanelEvent {
    SCREEN_OPENED("OnModuleSummary"),
    SCROLLED_TO_BOTTOM("scrolledToBottom"),
    SHARE_PRESSED("TappedSocialShare")
}
