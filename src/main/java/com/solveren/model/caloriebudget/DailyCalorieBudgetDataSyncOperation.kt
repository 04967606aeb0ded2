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
    ) : super(
        uuid,
        com.solveren.datasync.model.CrudOperation.valueOf(crudOperation.name),
        // The same instant in the same zone, as the java.time value the base class keeps.
        java.time.ZonedDateTime.parse(operationTime.toString()),
        payload
    )
}
