/*
 * Activity action always typed ACTIVITY_CREATE_POSITIVE_EXPERIENCES, adding only a nullable phase
 * to the date and insert time held by ActivityAction.
 */
package com.solveren.shared.datastore.actions

import com.solveren.shared.datastore.assignments.ActivityPhaseData
import java.time.LocalDate
import java.time.ZonedDateTime

class ActivityExperiencesAction : ActivityAction {
    override var phase: ActivityPhaseData? = null

    constructor(date: LocalDate?, phase: ActivityPhaseData?, insertTime: ZonedDateTime?) : super (TYPE_NAME, date, insertTime) {
        this.phase = phase
    }

    /**
     * Creates an instance with date, phase and insert time all null.
     */
    private constructor() : this(null, null, null)

    companion object {
        const val TYPE_NAME = "ACTIVITY_CREATE_POSITIVE_EXPERIENCES"
    }
}
