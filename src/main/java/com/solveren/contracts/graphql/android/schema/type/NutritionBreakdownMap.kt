package com.solveren.contracts.graphql.android.schema.type

/**
 * Read-only Map view; lookups go straight to the given fields.
 *
 * Read-only map view; every Map call is answered by __fields.
 */
class NutritionBreakdownMap(__fields: Map<String, Any?>) : Map<String, Any?> by
        __fields
