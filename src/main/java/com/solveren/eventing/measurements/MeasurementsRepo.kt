/*
 * Declares a suspending write of one measurement at a local date-time, with optional attribution,
 * whose outcome is reported as a Result.
 */
package com.solveren.eventing.measurements

import com.solveren.contracts.graphql.android.schema.type.AttributionDataInput
import com.solveren.contracts.graphql.android.schema.type.MeasurementDataInput
import java.time.LocalDateTime

public interface MeasurementsRepo {
    public suspend fun upsertMeasurement(
        measurementTime: LocalDateTime,
        data: MeasurementDataInput,
        attribution: AttributionDataInput? = null,
    ): Result<Unit>
}
