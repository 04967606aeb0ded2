/*
 * Marker map type for trend chart entries, implemented by TrendChartMeasurementMap.
 */
package com.solveren.contracts.graphql.android.schema.type

public interface TrendChartEntryMap : Map<String, Any?>
