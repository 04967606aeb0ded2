/*
 * Delegates all Map reads to __fields and fits wherever a TrendChartEntryMap is expected.
 */
package com.solveren.contracts.graphql.android.schema.type

class TrendChartAnnotationMap(
  __fields: Map<String, Any?>,
) : TrendChartEntryMap, Map<String, Any?> by __fields
