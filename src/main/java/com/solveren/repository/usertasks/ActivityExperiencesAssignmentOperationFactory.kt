/*
 * Wraps the ActivityExperiencesAssignmentDataSyncOperation constructor as a singleton
 * four-argument function value.
 */
package com.solveren.repository.usertasks

import com.solveren.datasync.model.CrudOperation
import com.solveren.model.datasync.operation.ActivityExperiencesAssignmentDataSyncOperation
import com.solveren.shared.datastore.Assignment
import java.time.ZonedDateTime
import java.util.UUID

/**
 * Each invoke passes its arguments, a null Assignment of any type included, to the constructor and
 * returns a new operation.
 */
internal object ActivityExperiencesAssignmentOperationFactory :
  Function4<UUID, CrudOperation, ZonedDateTime, Assignment<*>?, ActivityExperiencesAssignmentDataSyncOperation> by ::ActivityExperiencesAssignmentDataSyncOperation
