/*
 * Activity action always typed ACTIVITY_FEEL_FEELINGS, storing a nullable phase beyond the base
 * date and insert time.
 */
package com.solveren.shared.datastore.actions

import com.solveren.shared.datastore.assignments.ActivityPhaseData
import java.time.LocalDate
import java.time.ZonedDateTime

class ActivityFeelFeelingsAction : ActivityAction {
    override var phase: ActivityPhaseData? = null

    constructor(date: LocalDate?, phase: ActivityPhaseData?, insertTime: ZonedDateTime?) : super (TYPE_NAME, date, insertTime) {
        this.phase = phase
    }

    /**
     * Yields an instance with date, phase and insert time all null.
     */
    private constructor() : this(null, null, null)

    companion object {
        const val TYPE_NAME = "ACTIVITY_FEEL_FEELINGS"
    }
}
