/*
 * Defines the assignment kind tied to ActivityDefuseAction. It stores a definition, setup, choice,
 * retrospective, target action count and tracker id, and it hands its type name, dates and action
 * class to the ActivityAssignment base constructor.
 */
package com.solveren.shared.datastore.assignments

import com.solveren.shared.datastore.actions.ActivityDefuseAction
import java.time.LocalDate
import java.time.ZonedDateTime

class ActivityDefuseAssignment : ActivityAssignment<ActivityDefuseAction> {
    override var definition: ActivityDefinitionData?
    override var setup: ActivitySetupData?
    override var choice: ActivityChoiceData?
    override var retrospective: ActivityRetrospectiveData?
    override var targetActionCount: Int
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
    ) : super(TYPE_NAME, startDate, endDate, insertTime, ActivityDefuseAction::class.java) {
        // These assignments run only after the base constructor has already received the type
        // name, dates and action class.
        this.definition = definition
        this.setup = setup
        this.choice = choice
        this.retrospective = retrospective
        this.targetActionCount = targetActionCount
        this.trackerId = trackerId
    }

    /**
     * Because this constructor is private, outside code can reach it only by reflection. It leaves
     * every field null and sets the target action count to zero.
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
        const val TYPE_NAME: String = "ACTIVITY_DEFUSE_THOUGHTS"
    }
}
