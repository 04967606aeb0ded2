/*
 * Wraps a field map so it reads as both Map and MeasurementDataMap.
 */
package com.solveren.contracts.graphql.android.schema.type

class MoodDataMap(
  __fields: Map<String, Any?>
) : MeasurementDataMap,
    Map<String, Any?> by __fields
