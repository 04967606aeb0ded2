package com.solveren.bodyscan.data

import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import kotlinx.coroutines.flow.Flow

interface GetWeight {
    /**
     * Emits weight measurements as a stream rather than a single suspended read; null when none is known.
     */
    operator fun invoke(): Flow<Measurement<Mass>?>
}
