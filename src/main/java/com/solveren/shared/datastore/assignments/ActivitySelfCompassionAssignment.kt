/*
 * Binds the shared ActivityAssignment base to the self-compassion break action class and a fixed
 * type name. The activity data are mutable overrides of base members, while the dates and insert
 * time pass straight to the base constructor.
 */
package com.solveren.shared.datastore.assignments

import com.solveren.shared.datastore.actions.ActivitySelfCompassionAction
import java.time.LocalDate
import java.time.ZonedDateTime

class ActivitySelfCompassionAssignment(
    override var definition: ActivityDefinitionData?,
    override var setup: ActivitySetupData?,
    override var choice: ActivityChoiceData?,
    override var retrospective: ActivityRetrospectiveData?,
    override var targetActionCount: Int,
    override var trackerId: String?,
    startDate: LocalDate?,
    endDate: LocalDate?,
    insertTime: ZonedDateTime?,
) : ActivityAssignment<ActivitySelfCompassionAction>(
    TYPE_NAME,
    startDate,
    endDate,
    insertTime,
    ActivitySelfCompassionAction::class.java,
) {
    /**
     * Nothing in the class calls this private constructor. It builds an empty assignment with
     * every nullable value null and a target of zero.
     */
    private constructor() : this(null, null, null, null, 0, null, null, null, null) {}

    companion object {
        /**
         * This tag is passed first to the base constructor and differs from each sibling
         * assignment's tag.
         */
        const val TYPE_NAME: String = "ACTIVITY_SELF_COMPASSION_BREAK"
    }
}
