package com.solveren.shared.datastore.actions

import com.solveren.shared.datastore.Action
import com.solveren.shared.datastore.assignments.ActivityDefinitionData
import com.solveren.shared.datastore.assignments.ActivityPhaseData
import java.time.LocalDate
import java.time.ZonedDateTime

/**
 * A representation of a simple activity entry action.
 * @see Action for more information on this type's fields and parameters.
 */
abstract class ActivitySimpleAction(
    type: String,
    date: LocalDate?,
    insertTime: ZonedDateTime?
) : Action(type, date, insertTime) {
    /** The definition of the activity this action represents. */
    abstract var definition: ActivityDefinitionData?
    /** The phase of the activity this action represents. */
    abstract var phase: ActivityPhaseData?

    companion object {
        /** The type names of all simple entry activity actions. */
        val TYPE_NAMES: List<String> = listOf(
            "ACTIVITY_BRAIN_DUMP_SIMPLE",
            "ACTIVITY_DEFUSE_THOUGHTS_SIMPLE",
            "ACTIVITY_CREATE_POSITIVE_EXPERIENCES_SIMPLE",
            "ACTIVITY_FEEL_FEELINGS_SIMPLE",
            "ACTIVITY_FREE_FEELINGS_SIMPLE",
            "ACTIVITY_GAMETIME_SIMPLE",
            "ACTIVITY_GRATITUDE_REMIX_SIMPLE",
            "ACTIVITY_GET_GROUNDED_SIMPLE",
            "ACTIVITY_MOVE_SIMPLE",
            "ACTIVITY_REFRAME_SIMPLE",
            ActivitySelfCompassionSimpleAction.TYPE_NAME,
            ActivitySleepSimpleAction.TYPE_NAME,
            ActivitySootheSimpleAction.TYPE_NAME,
            ActivitySpaceSimpleAction.TYPE_NAME,
            ActivityToolkitSimpleAction.TYPE_NAME,
            ActivityWavesSimpleAction.TYPE_NAME,
            ActivityBreathingSimpleAction.TYPE_NAME,
            ActivityMeditationSimpleAction.TYPE_NAME,
            ActivityRapidReliefSimpleAction.TYPE_NAME,
            ActivityRideTheWaveSimpleAction.TYPE_NAME,
            ActivityReframeToolSimpleAction.TYPE_NAME
        )
    }
}
