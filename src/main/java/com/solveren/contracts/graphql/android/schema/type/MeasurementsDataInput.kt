/*
 * Input value that carries the list of measurements; equality compares that list.
 */
package com.solveren.contracts.graphql.android.schema.type

data class MeasurementsDataInput(
        val measurements: List<MeasurementDataInput>
)
