package com.solveren.contracts.graphql.android.schema.type

/**
 * Map reads go straight to the given map; nothing is copied here.
 */
public class MedicationSideEffectMap(__fields: Map<String, Any?>) : Map<String, Any?> by
    __fields
