/*
 * Forwards every Map call to the given fields and is typed as a MeasurementDataMap.
 */
package com.solveren.contracts.graphql.android.schema.type

class StepsDataMap(__fields: Map<String, Any?>) : MeasurementDataMap,
    Map<String, Any?> by __fields
