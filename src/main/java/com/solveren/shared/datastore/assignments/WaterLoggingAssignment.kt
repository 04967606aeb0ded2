/*
 * One-day water logging assignment that stores a daily target in liters alongside its
 * WaterLoggingAction entries.
 */
package com.solveren.shared.datastore.assignments

import com.solveren.shared.datastore.actions.WaterLoggingAction
import java.time.LocalDate
import java.time.ZonedDateTime

class WaterLoggingAssignment(
    var targetInLiters: Double,
    date: LocalDate?,
    insertTime: ZonedDateTime?
) : DayAssignment<WaterLoggingAction>(TYPE_NAME, WaterLoggingAction::class.java, date, insertTime) {

    /**
     * Builds an empty instance with a 0.0 liter target and a null date.
     */
    private constructor() : this(0.0, null, null)

    companion object {
        const val TYPE_NAME = "WATER_LOGGING"
    }

}
