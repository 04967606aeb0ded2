/*
 * Maps a fixed set of toolbelt tool ids to activity definition ids and starts the matching
 * activity screen. navigate looks the tool up in that map. On a hit it builds a user-initiated
 * activity intent, dated by the injected clock and tagged with the SuccessKit source, starts it
 * and returns true. A tool absent from the map starts nothing and returns false, which leaves the
 * caller to handle it.
 */
package com.solveren.activities.ui

import android.content.Context
import com.solveren.activities.domain.Source
import com.solveren.activities.ui.start.StartActivityFragment
import com.solveren.successkit.nav.ToolId
import com.solveren.successkit.nav.ToolNavigator
import com.solveren.system.Clock
import com.solveren.usertasks.activity.ActivityDefinition
import com.solveren.usertasks.activity.createSpaceAudio
import com.solveren.usertasks.activity.guidedBreathing
import com.solveren.usertasks.activity.meditation
import com.solveren.usertasks.activity.rapidRelief
import com.solveren.usertasks.activity.reframeTool
import com.solveren.usertasks.activity.rideTheWave
import com.solveren.usertasks.activity.selfCare
import javax.inject.Inject

class ToolbeltToolNavigator @Inject constructor(
    private val clock: Clock,
) : ToolNavigator {

    private val toolToActivityIdMap: Map<ToolId, ActivityDefinition.Id> = mapOf(
        ToolId.BreathingExercises to guidedBreathing.id,
        ToolId.Meditation to meditation.id,
        ToolId.RapidRelief to rapidRelief.id,
        ToolId.RideTheWave to rideTheWave.id,
        ToolId.CreateSpace to createSpaceAudio.id,
        ToolId.Reframe to reframeTool.id,
        ToolId.SelfCare to selfCare.id,
    )

    override fun navigate(toolId: ToolId, context: Context): Boolean {
        return toolToActivityIdMap[toolId]?.let { id ->
            context.startActivity(StartActivityFragment.userInitActivityIntent(context, clock.date, id, Source.SuccessKit))
            true
        } ?: false
    }
}
