/*
 * Simple action fixed to type ACTIVITY_CREATE_POSITIVE_EXPERIENCES_SIMPLE that carries an optional
 * activity definition and phase. Type, date and insert time are handed to the ActivitySimpleAction
 * constructor, and the two overriding fields are assigned here afterwards.
 */
package com.solveren.shared.datastore.actions

import com.solveren.shared.datastore.assignments.ActivityDefinitionData
import com.solveren.shared.datastore.assignments.ActivityPhaseData
import java.time.LocalDate
import java.time.ZonedDateTime

class ActivityExperiencesSimpleAction : ActivitySimpleAction {
    override var definition: ActivityDefinitionData? = null
    override var phase: ActivityPhaseData? = null

    constructor(
        date: LocalDate?,
        definition: ActivityDefinitionData?,
        phase: ActivityPhaseData?,
        insertTime: ZonedDateTime?
    ) : super(TYPE_NAME, date, insertTime) {
        this.definition = definition
        this.phase = phase
    }

    /**
     * Passes null for all four arguments, so every field starts empty.
     */
    private constructor() : this(null, null, null, null)

    companion object {
        const val TYPE_NAME = "ACTIVITY_CREATE_POSITIVE_EXPERIENCES_SIMPLE"
    }
}
