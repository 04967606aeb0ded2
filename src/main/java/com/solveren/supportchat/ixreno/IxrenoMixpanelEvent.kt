/*
 * Lists the analytics events for the Ixreno widget. Each constant carries the event name string
 * that MixpanelEvent exposes.
 */
package com.solveren.supportchat.ixreno

import com.solveren.analytics.mixpanel.MixpanelEvent

enum class IxrenoMixpanelEvent(override val eventName: String) : MixpanelEvent {
    IXRENO_UI_SHOWN("ixrenoUIShown"),
    COACH_CHAT_SUPPORT_LINK_CLICK("CoachChatSupportLinkClick"),
    IXRENO_HUMAN_SUPPORT_REQUESTED("IxrenoHumanSupportRequested")
}
