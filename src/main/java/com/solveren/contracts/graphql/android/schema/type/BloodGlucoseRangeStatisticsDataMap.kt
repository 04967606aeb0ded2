/*
 * Read-only map of a statistics object's fields that forwards each lookup to the wrapped map.
 */
package com.solveren.contracts.graphql.android.schema.type

class BloodGlucoseRangeStatisticsDataMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields

// embedded map implementation
