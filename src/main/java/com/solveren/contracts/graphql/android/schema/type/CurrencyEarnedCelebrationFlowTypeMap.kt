package com.solveren.contracts.graphql.android.schema.type

/**
 * A union of types for different flows of receiving currency
 */
@Suppress("UNCHECKED_CAST")
public interface CurrencyEarnedCelebrationFlowTypeMap : Map<String, Any?>
