package com.solveren.contracts.graphql.android.schema.type

/**
 * Fallback map for 'OtherMeasurementData'
 */
class OtherMeasurementDataMap(
  __fields: Map<String, Any?>,
) : MeasurementDataMap, Map<String, Any?> by __fields
