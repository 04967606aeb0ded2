/*
 * Read-only map type that forwards every lookup to the given field map.
 */
package com.solveren.contracts.graphql.android.schema.type

class AggregatedMeasurementDataMap(__fields: Map<String, Any?>) : Map<String, Any?> by __fields
