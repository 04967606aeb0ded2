/*
 * Ties a reframe activity assignment to ActivityReframeAction: the base ActivityAssignment
 * receives the type key, the dates, the insert time and the action class, while the activity data
 * parts, target count and tracker id are kept here as mutable overrides.
 */
package com.solveren.shared.datastore.assignments

import com.solveren.shared.datastore.actions.ActivityReframeAction
import java.time.LocalDate
import java.time.ZonedDateTime

class ActivityReframeAssignment(
    definition: ActivityDefinitionData?,
    setup: ActivitySetupData?,
    choice: ActivityChoiceData?,
    retrospective: ActivityRetrospectiveData?,
    targetActionCount: Int,
    trackerId: String?,
    startDate: LocalDate?,
    endDate: LocalDate?,
    insertTime: ZonedDateTime?
) :
    ActivityAssignment<ActivityReframeAction>(
        TYPE_NAME,
        startDate,
        endDate,
        insertTime,
        ActivityReframeAction::class.java) {


    override var definition: ActivityDefinitionData? = definition
    override var setup: ActivitySetupData? = setup
    override var choice: ActivityChoiceData? = choice
    override var retrospective: ActivityRetrospectiveData? =
        retrospective
    override var targetActionCount = targetActionCount
    override var trackerId: String? = trackerId

    /**
     * Yields an empty instance, with every nullable value null and a target count of 0.
     */
    private constructor() : this(
        null,
        null,
        null,
        null,
        0,
        null,
        null,
        null,
        null
    )

    companion object {
        // Passed to the base constructor, so each instance carries this key.
        const val TYPE_NAME: String = "ACTIVITY_REFRAME"
    }
}
