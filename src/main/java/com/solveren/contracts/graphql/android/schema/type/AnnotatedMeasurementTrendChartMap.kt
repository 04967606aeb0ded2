/*
 * Read-only view of a built trend chart that delegates every lookup to the given map.
 */
package com.solveren.contracts.graphql.android.schema.type

public class AnnotatedMeasurementTrendChartMap(
    __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
