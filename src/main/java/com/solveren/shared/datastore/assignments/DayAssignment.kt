/*
 * Base class for assignments that cover one day. Each constructor forwards startDate as both the
 * start and end date to Assignment, so subclasses pass only one date. One form takes a single
 * action class, the other a set of accepted action classes.
 */
package com.solveren.shared.datastore.assignments

import com.solveren.shared.datastore.Action
import com.solveren.shared.datastore.Assignment
import java.time.LocalDate
import java.time.ZonedDateTime

abstract class DayAssignment<A : Action> : Assignment<A> {
    constructor(
            type: String,
            actionType: Class<out A>,
            startDate: LocalDate?,
            insertTime: ZonedDateTime?
    ) : super(type, actionType, startDate, startDate, insertTime)

    constructor(
            type: String,
            actionTypes: Set<Class<out A>>,
            startDate: LocalDate?,
            insertTime: ZonedDateTime?
    ) : super(type, actionTypes, startDate, startDate, insertTime)

    companion object {
        // The getter builds a new set on every access and lists the type names as literals.
        val TYPE_NAMES: Set<String>
            get() = setOf(
                "BLOOD_PRESSURE",
                "BODY_SCAN",
                "USER_COMMITMENT",
                "DAILY_STEPS",
                "MOOD",
                "STRESS",
                "WATER_LOGGING",
                "WEIGH_IN"
            )
    }
}
