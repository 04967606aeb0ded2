/*
 * Read-only Map that forwards every call to the built field map.
 */
package com.solveren.contracts.graphql.android.schema.type

public class AggregatedBloodGlucoseRangeStatisticsDataMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
