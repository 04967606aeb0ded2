package com.solveren.model.caloriebudget

import com.solveren.model.datasync.operation.CrudOperation
import com.solveren.model.datasync.operation.DataSyncOperation
import java.util.UUID
import org.threeten.bp.ZonedDateTime

class DailyCalorieBudgetDataSyncOperation : DataSyncOperation<DailyCalorieBudget> {
    /**
     * Forwards everything to DataSyncOperation; payload may be null, so an operation can carry no
     * budget.
     */
    @Suppress("unused")
    constructor(
        uuid: UUID,
        crudOperation: CrudOperation,
        operationTime: ZonedDateTime,
        payload: DailyCalorieBudget?
    ) : super(uuid, crudOperation, operationTime, payload)
}
