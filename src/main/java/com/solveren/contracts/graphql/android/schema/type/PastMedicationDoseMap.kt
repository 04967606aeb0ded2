/*
 * Wraps a dose's field map and forwards every Map call to it, adding no typed accessors.
 */
package com.solveren.contracts.graphql.android.schema.type

class PastMedicationDoseMap(
  __fields: Map<String, Any?>
) : Map<String, Any?> by __fields
