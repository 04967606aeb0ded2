/*
 * Read-only map of built fields, usable wherever a MeasurementDataMap is expected.
 */
package com.solveren.contracts.graphql.android.schema.type

class BloodGlucoseDataMap(
  __fields: Map<String, Any?>,
) : MeasurementDataMap,
    Map<String, Any?> by __fields
