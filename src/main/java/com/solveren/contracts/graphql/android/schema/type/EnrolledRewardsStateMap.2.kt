package com.solveren.contracts.graphql.android.schema.type

/**
 * Lookups go straight to the passed map, so it is held rather than copied.
 */
public class EnrolledRewardsStateMap(
  __fields: Map<String, Any?>,
) : RewardsStateMap, Map<String, Any?> by __fields
