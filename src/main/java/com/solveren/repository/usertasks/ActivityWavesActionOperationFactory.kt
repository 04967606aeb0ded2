/*
 * Wraps the ActivityWavesActionDataSyncOperation constructor as a singleton four-argument function
 * value.
 */
package com.solveren.repository.usertasks

import com.solveren.datasync.model.CrudOperation
import com.solveren.model.datasync.operation.ActivityWavesActionDataSyncOperation
import com.solveren.shared.datastore.Action
import java.time.ZonedDateTime
import java.util.UUID

/**
 * Each invoke passes its arguments, a null Action included, to the constructor and returns a new
 * operation.
 */
internal object ActivityWavesActionOperationFactory :
  Function4<UUID, CrudOperation, ZonedDateTime, Action?, ActivityWavesActionDataSyncOperation> by ::ActivityWavesActionDataSyncOperation
