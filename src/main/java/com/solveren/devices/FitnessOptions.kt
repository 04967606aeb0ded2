/*
 * Builds Google Fit access options covering step counts, optionally adding weight read and write
 * access.
 */
package com.solveren.devices

import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.DataType

fun fitnessOptions(withWeight: Boolean = false): FitnessOptions {
    val builder = FitnessOptions.builder()
        .addDataType(DataType.TYPE_STEP_COUNT_DELTA)
        .addDataType(DataType.AGGREGATE_STEP_COUNT_DELTA)

    if (withWeight) {
        // Weight is added twice, once per access mode, so both reading and writing are requested.
        builder.addDataType(DataType.TYPE_WEIGHT, FitnessOptions.ACCESS_READ)
        builder.addDataType(DataType.TYPE_WEIGHT, FitnessOptions.ACCESS_WRITE)
    }

    return builder.build()
}
