/*
 * Base class for datastore actions that record an activity phase. Each subclass hands a fixed type
 * string, plus date and insert time, to the Action constructor and overrides phase with its own
 * field. The companion's TYPE_NAMES collects the activity type strings, mixing subclass constants
 * with literal names.
 */
package com.solveren.shared.datastore.actions

import com.solveren.shared.datastore.Action
import com.solveren.shared.datastore.assignments.ActivityPhaseData
import java.time.LocalDate
import java.time.ZonedDateTime

abstract class ActivityAction : Action {
    /**
     * Nullable because subclass no-arg constructors leave it unset.
     */
    abstract var phase: ActivityPhaseData?

    constructor(type: String, date: LocalDate?, insertTime: ZonedDateTime?) : super (type, date, insertTime) {
    }

    companion object {
        /**
         * Holds only the non-simple type names, so any ACTIVITY_..._SIMPLE type from an
         * ActivitySimpleAction subclass won't match a lookup in this list.
         */
        val TYPE_NAMES =
            listOf(
                ActivityBrainDumpAction.TYPE_NAME,
                ActivityDefuseAction.TYPE_NAME,
                ActivityExperiencesAction.TYPE_NAME,
                ActivityFeelFeelingsAction.TYPE_NAME,
                ActivityFreeFeelingsAction.TYPE_NAME,
                "ACTIVITY_GAMETIME",
                "ACTIVITY_GRATITUDE_REMIX",
                "ACTIVITY_GET_GROUNDED",
                "ACTIVITY_MOVE",
                "ACTIVITY_REFRAME",
                "ACTIVITY_SELF_COMPASSION_BREAK",
                "ACTIVITY_SLEEP",
                "ACTIVITY_SOOTHE",
                "ACTIVITY_CREATE_SPACE",
                "ACTIVITY_SHARPEN_TOOLKIT",
                "ACTIVITY_RIDE_WAVES"
            )
    }
}
