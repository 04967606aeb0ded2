/*
 * Contract that exposes mass measurements as a Flow, which callers collect for updates.
 */
package com.solveren.move.workoutvideo.details

import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import kotlinx.coroutines.flow.Flow

interface GetWeight {
    operator fun invoke(): Flow<Measurement<Mass>>
}
