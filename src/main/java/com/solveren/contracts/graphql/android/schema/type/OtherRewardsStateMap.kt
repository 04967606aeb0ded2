package com.solveren.contracts.graphql.android.schema.type

/**
 * Fallback map for 'OtherRewardsState'
 */
public class OtherRewardsStateMap(
  __fields: Map<String, Any?>,
) : RewardsStateMap, Map<String, Any?> by __fields
