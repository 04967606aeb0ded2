/*
 * Contract for storing and removing dated weight entries; both calls suspend, so callers need a
 * coroutine.
 */
package com.solveren.weightgraph.data

import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import java.time.LocalDate
import java.util.UUID

interface WeightLoggingRepo {
    suspend fun delete(uuid: UUID)

    suspend fun add(
        date: LocalDate,
        weight: Measurement<Mass>
    )
}
