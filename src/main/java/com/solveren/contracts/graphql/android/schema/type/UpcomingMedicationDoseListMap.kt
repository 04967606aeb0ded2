/*
 * Map type that forwards every Map operation to the field map it wraps.
 */
package com.solveren.contracts.graphql.android.schema.type

class UpcomingMedicationDoseListMap(
  __fields: Map<String, Any?>
) : Map<String, Any?> by __fields
