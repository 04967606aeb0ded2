/*
 * Sends toolbelt analytics events through the Mixpanel client. Each method builds one event and
 * turns domain objects into plain properties: ids become their string-like values, and sections
 * become fixed labels.
 */
package com.solveren.toolbelt

import com.solveren.analytics.mixpanel.MixpanelClient
import com.solveren.analytics.mixpanel.track
import com.solveren.toolbelt.domain.ToolbeltAnalytics
import com.solveren.toolbelt.domain.ToolbeltMixpanelEvent
import com.solveren.toolbelt.domain.reducer.state.ToolbeltSection
import com.solveren.toolbelt.domain.reducer.state.ToolbeltState
import com.solveren.usertasks.activity.ActivityDefinition
import javax.inject.Inject

class ToolbeltAnalyticsImpl @Inject constructor(
    private val mixpanelClient: MixpanelClient
) : ToolbeltAnalytics {

    /**
     * This `when` has no else branch, so adding a ToolbeltSection value stops compilation until a
     * label is added here.
     */
    private fun getAnalyticsName(section: ToolbeltSection): String = when (section) {
        ToolbeltSection.Favorites -> "Favorite"
        ToolbeltSection.AllTools -> "AllTools"
    }

    override fun trackToolSelected(tool: ToolbeltState.ToolbeltTool, section: ToolbeltSection) {
        mixpanelClient.track(ToolbeltMixpanelEvent.OnToolSelected) {
            property("Tool", tool.tool.id.value)
            property("Section", getAnalyticsName(section))
            // This is true only for the Locked status subtype.
            property("isLocked", tool.status is ToolbeltState.ToolbeltTool.Status.Locked)
            // Labels are read from any status, so a locked tool can still report isWeeklyTool as
            // true.
            property("isWeeklyTool", tool.status.labels.contains(ToolbeltState.ToolbeltTool.Status.Label.ToolOfTheWeek))
            // The favorite flag exists only on Unlocked. Every other status, Locked included,
            // reports false.
            property("isFavorite", (tool.status as? ToolbeltState.ToolbeltTool.Status.Unlocked)?.isFavorite ?: false)
        }
    }

    /**
     * The lists are sent in the caller's order, with duplicates kept.
     */
    override fun trackToolbeltOpened(unlockedToolIds: List<ActivityDefinition.Id>, favoriteToolIds: List<ActivityDefinition.Id>) {
        mixpanelClient.track(ToolbeltMixpanelEvent.OpenedToolbelt) {
            property("UnlockedToolIds", unlockedToolIds.map { it.value })
            property("FavoritedToolIds", favoriteToolIds.map { it.value })
        }
    }

    /**
     * It uses the same property names as the opened event, so the two events can be compared field
     * by field.
     */
    override fun trackToolbeltClosed(unlockedToolIds: List<ActivityDefinition.Id>, favoriteToolIds: List<ActivityDefinition.Id>) {
        mixpanelClient.track(ToolbeltMixpanelEvent.ClosedToolbelt) {
            property("UnlockedToolIds", unlockedToolIds.map { it.value })
            property("FavoritedToolIds", favoriteToolIds.map { it.value })
        }
    }
}
