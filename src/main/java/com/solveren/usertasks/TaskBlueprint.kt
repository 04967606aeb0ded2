/*
 * Declares a contract that exposes a sync handler; each overload takes an action or an assignment,
 * a CRUD operation, a timestamp and an optional payload, and returns a Boolean.
 */
package com.solveren.usertasks

import com.solveren.datasync.model.CrudOperation
import com.solveren.shared.datastore.Action
import com.solveren.shared.datastore.Assignment
import java.time.ZonedDateTime

interface TaskBlueprint {
    interface TaskSync {
        suspend fun sync(action: Action, operation: CrudOperation, now: ZonedDateTime, payload: Action?): Boolean
        suspend fun sync(assignment: Assignment<out Action>, operation: CrudOperation, now: ZonedDateTime, payload: Assignment<out Action>?): Boolean
    }
    val taskSync: TaskSync
}
