package com.solveren.contracts.graphql.android.schema.type

/**
 * Map reads go straight to the given map; nothing is copied here.
 *
 * This is a read-only view over the builder's field map. No copy is made here.
 */
public class MedicationSideEffectMap(__fields: Map<String, Any?>) : Map<String, Any?> by
    __fields
