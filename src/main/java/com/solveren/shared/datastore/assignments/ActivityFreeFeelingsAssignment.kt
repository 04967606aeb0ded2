/*
 * Defines the assignment kind for ActivityFreeFeelingsAction. The constructor passes its type
 * name, dates, insert time and action class up to ActivityAssignment, then stores the definition,
 * setup, choice, retrospective, target count and tracker id as mutable overrides.
 */
package com.solveren.shared.datastore.assignments

import com.solveren.shared.datastore.actions.ActivityFreeFeelingsAction
import java.time.LocalDate
import java.time.ZonedDateTime

class ActivityFreeFeelingsAssignment : ActivityAssignment<ActivityFreeFeelingsAction> {
    override var definition: ActivityDefinitionData?
    override var setup: ActivitySetupData?
    override var choice: ActivityChoiceData?
    override var retrospective: ActivityRetrospectiveData?
    override var targetActionCount: Int
    /**
     * trackerId is optional and, like the other nullable fields, is stored exactly as given with
     * no check.
     */
    override var trackerId: String?

    constructor(
        definition: ActivityDefinitionData?,
        setup: ActivitySetupData?,
        choice: ActivityChoiceData?,
        retrospective: ActivityRetrospectiveData?,
        targetActionCount: Int,
        trackerId: String?,
        startDate: LocalDate?,
        endDate: LocalDate?,
        insertTime: ZonedDateTime?
    ) : super(TYPE_NAME, startDate, endDate, insertTime, ActivityFreeFeelingsAction::class.java) {
        this.definition = definition
        this.setup = setup
        this.choice = choice
        this.retrospective = retrospective
        this.targetActionCount = targetActionCount
        this.trackerId = trackerId
    }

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
        // Differs from the type names of the defuse, experiences and feel-feelings assignments,
        // and is passed to the base class on every construction.
        const val TYPE_NAME: String = "ACTIVITY_FREE_FEELINGS"
    }
}
