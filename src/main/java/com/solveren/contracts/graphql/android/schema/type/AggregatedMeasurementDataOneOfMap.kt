/*
 * Map wrapper returned by the one-of builder, delegating to its fields.
 */
package com.solveren.contracts.graphql.android.schema.type

class AggregatedMeasurementDataOneOfMap(__fields: Map<String, Any?>) :
    Map<String, Any?> by __fields
