/*
 * Read-only view that delegates every map operation to the given fields.
 */
package com.solveren.contracts.graphql.android.schema.type

public class TrendChartMeasurementMap(
  __fields: Map<String, Any?>,
) : TrendChartEntryMap,
    Map<String, Any?> by __fields
