/*
 * Read-only Map that forwards every lookup to the map it is given.
 */
package com.solveren.contracts.graphql.android.schema.type

class MeasurementDataOneOfMap(
        __fields: Map<String, Any?>
) : Map<String, Any?> by __fields
