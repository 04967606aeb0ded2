package com.solveren.contracts.graphql.android.schema.type

/**
 * This is a read-only view over the builder's field map. No copy is made here.
 */
public class MedicationSideEffectMap(
  __fields: Map<String, Any?>
) : Map<String, Any?> by __fields
