package com.solveren.contracts.graphql.android.schema.type

/**
 * A fallback map for instances of [com.solveren.contracts.graphql.android.schema.type.TrendChartEntryMap]
 */
public class OtherTrendChartEntryMap(
  __fields: Map<String, Any?>
) : TrendChartEntryMap, Map<String, Any?> by __fields
