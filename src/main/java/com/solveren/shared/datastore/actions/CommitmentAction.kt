package com.solveren.shared.datastore.actions

import com.solveren.shared.datastore.Action
import java.time.LocalDate
import java.time.ZonedDateTime

/**
 * A representation of a user's commitment over a given period.
 * @see Action for more information on this type's fields and parameters.
 */
class CommitmentAction(
    date: LocalDate?,
    time: ZonedDateTime?,
    val text: String,
    val imageName: String,
    val commitmentPeriod: Int
) : Action(TYPE_NAME, date, time) {

    companion object {
        /**
         * Passed to Action as the type. The time argument fills the slot that other actions use
         * for insert time.
         */
        const val TYPE_NAME = "USER_COMMITMENT"
    }
}
