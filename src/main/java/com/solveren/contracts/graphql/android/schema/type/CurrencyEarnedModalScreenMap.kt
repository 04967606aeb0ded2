package com.solveren.contracts.graphql.android.schema.type

/**
 * This can contain a map of shared fields between [GoalAchievedScreen] member types.
 */
public interface CurrencyEarnedModalScreenMap : Map<String, Any?>
