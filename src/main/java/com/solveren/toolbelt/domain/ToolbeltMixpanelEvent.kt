/*
 * Defines three toolbelt Mixpanel events; each event name string matches its constant's name.
 */
package com.solveren.toolbelt.domain

import com.solveren.analytics.mixpanel.MixpanelEvent

enum class ToolbeltMixpanelEvent(
    override val eventName: String
) : MixpanelEvent {
    OpenedToolbelt("OpenedToolbelt"),
    ClosedToolbelt("ClosedToolbelt"),
    OnToolSelected("OnToolSelected")
}
