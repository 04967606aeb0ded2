/*
 * Read-only view of a built AiMealInsight that delegates every lookup to the given map.
 */
package com.solveren.contracts.graphql.android.schema.type

public class AiMealInsightMap(
    __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
