/*
 * Wraps a field map as a MeasurementDataMap; every lookup goes to that map.
 */
package com.solveren.contracts.graphql.android.schema.type

public class MedicationDataMap(
  __fields: Map<String, Any?>,
) : MeasurementDataMap, Map<String, Any?> by __fields
