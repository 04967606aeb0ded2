/*
 * Defines the assignment kind bound to ActivityFeelFeelingsAction. It keeps the same six
 * overridable fields as the other activity assignments and forwards its type name, start and end
 * dates, insert time and action class to ActivityAssignment.
 */
package com.solveren.shared.datastore.assignments

import com.solveren.shared.datastore.actions.ActivityFeelFeelingsAction
import java.time.LocalDate
import java.time.ZonedDateTime

class ActivityFeelFeelingsAssignment : ActivityAssignment<ActivityFeelFeelingsAction> {
    /**
     * The explicit public modifier changes nothing, since Kotlin members are public by default.
     */
    public override var definition: ActivityDefinitionData?
    public override var setup: ActivitySetupData?
    public override var choice: ActivityChoiceData?
    public override var retrospective: ActivityRetrospectiveData?
    public override var targetActionCount: Int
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
    ) : super(
        TYPE_NAME,
        startDate,
        endDate,
        insertTime,
        ActivityFeelFeelingsAction::class.java
    ) {
        this.definition = definition
        this.setup = setup
        this.choice = choice
        this.retrospective = retrospective
        this.targetActionCount = targetActionCount
        this.trackerId = trackerId
    }

    /**
     * Private no-argument route into the main constructor. It leaves the dates and insert time
     * null, so the base class receives nulls for them too.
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
        const val TYPE_NAME: String = "ACTIVITY_FEEL_FEELINGS"
    }
}
