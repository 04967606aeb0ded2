/*
 * Ties a DailyCalorieBudget payload, which may be null, to a sync operation by passing its uuid,
 * CRUD kind and time straight to AbstractDataSyncOperation.
 */
package com.solveren.datasync.model.caloriebudget

import com.solveren.datasync.model.AbstractDataSyncOperation
import com.solveren.datasync.model.CrudOperation
import java.time.ZonedDateTime
import java.util.UUID

class DailyCalorieBudgetDataSyncOperation(
    uuid: UUID,
    crudOperation: CrudOperation,
    operationTime: ZonedDateTime,
    payload: DailyCalorieBudget?
) : AbstractDataSyncOperation<DailyCalorieBudget>(uuid, crudOperation, operationTime, payload)
