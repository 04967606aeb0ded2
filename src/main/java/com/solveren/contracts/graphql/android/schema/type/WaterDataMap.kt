package com.solveren.contracts.graphql.android.schema.type

/**
 * WaterData
 * Can be used to represent a water measurement
 */
class WaterDataMap(
  __fields: Map<String, @kotlin.jvm.JvmWildcard Any?>,
) : MeasurementDataMap, Map<String, Any?> by __fields {
}
