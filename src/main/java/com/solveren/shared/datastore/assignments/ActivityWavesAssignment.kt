/*
 * Declares the waves activity assignment, built the same way as the toolkit one but tagged with
 * its own TYPE_NAME and accepting ActivityWavesAction. The overridden stage fields live here,
 * while the dates and insert time go to ActivityAssignment.
 */
package com.solveren.shared.datastore.assignments

import com.solveren.shared.datastore.actions.ActivityWavesAction
import java.time.LocalDate
import java.time.ZonedDateTime

class ActivityWavesAssignment(
        override var definition: ActivityDefinitionData?,
        override var setup: ActivitySetupData?,
        override var choice: ActivityChoiceData?,
        override var retrospective: ActivityRetrospectiveData?,
        override var targetActionCount: Int,
        override var trackerId: String?,
        startDate: LocalDate?,
        endDate: LocalDate?,
        insertTime: ZonedDateTime?
) : ActivityAssignment<ActivityWavesAction>(TYPE_NAME, startDate, endDate, insertTime, ActivityWavesAction::class.java) {

    /**
     * Builds an empty instance with all nullable fields null and a target count of 0.
     */
    private constructor() : this(
            null, null, null, null, 0, null, null, null, null
    )

    companion object {
        const val TYPE_NAME = "ACTIVITY_RIDE_WAVES"
    }
}
