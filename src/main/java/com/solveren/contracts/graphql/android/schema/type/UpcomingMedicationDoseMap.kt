/*
 * Read-only map wrapper; all Map calls go to the given fields.
 */
package com.solveren.contracts.graphql.android.schema.type

class UpcomingMedicationDoseMap(
  __fields: Map<String, Any?>
) : Map<String, Any?> by __fields
