/*
 * Defines the assignment kind paired with ActivityExperiencesAction. It is built the same way as
 * the defuse assignment but has its own type name and action class, and every field except
 * targetActionCount may be null.
 */
package com.solveren.shared.datastore.assignments

import com.solveren.shared.datastore.actions.ActivityExperiencesAction
import java.time.LocalDate
import java.time.ZonedDateTime

class ActivityExperiencesAssignment : ActivityAssignment<ActivityExperiencesAction> {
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
    ) : super(TYPE_NAME, startDate, endDate, insertTime, ActivityExperiencesAction::class.java) {
        this.definition = definition
        this.setup = setup
        this.choice = choice
        this.retrospective = retrospective
        this.targetActionCount = targetActionCount
        this.trackerId = trackerId
    }

    /**
     * The no-argument form fills every constructor argument with null except targetActionCount,
     * which gets 0 because an Int cannot be null.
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
        // Fixed for this class and handed to the base constructor, so every instance of this class
        // carries the same type name.
        const val TYPE_NAME: String = "ACTIVITY_CREATE_POSITIVE_EXPERIENCES"
    }
}
