/*
 * Specializes ActivityAssignment for space activities by passing ActivitySpaceAction's class and a
 * constant tag to the base. Activity data are overridden mutable properties, and the start date,
 * end date and insert time are forwarded to the base as given.
 */
package com.solveren.shared.datastore.assignments

import com.solveren.shared.datastore.actions.ActivitySpaceAction
import java.time.LocalDate
import java.time.ZonedDateTime

class ActivitySpaceAssignment(
    override var definition: ActivityDefinitionData?,
    override var setup: ActivitySetupData?,
    override var choice: ActivityChoiceData?,
    override var retrospective: ActivityRetrospectiveData?,
    override var targetActionCount: Int,
    override var trackerId: String?,
    startDate: LocalDate?,
    endDate: LocalDate?,
    insertTime: ZonedDateTime?,
) : ActivityAssignment<ActivitySpaceAction>(
    TYPE_NAME,
    startDate,
    endDate,
    insertTime,
    ActivitySpaceAction::class.java,
) {
    /**
     * This private constructor makes an empty assignment, with nulls everywhere and a target of
     * zero.
     */
    private constructor() : this(null, null, null, null, 0, null, null, null, null) {}

    companion object {
        /**
         * The tag reads ACTIVITY_CREATE_SPACE rather than matching the class name. It is passed to
         * the base constructor.
         */
        const val TYPE_NAME: String = "ACTIVITY_CREATE_SPACE"
    }
}
