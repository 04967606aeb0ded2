/*
 * Wraps a field map as the failure member of the rewards result union.
 */
package com.solveren.contracts.graphql.android.schema.type

@Suppress("UNCHECKED_CAST")
class GamificationActionRewardsFailureMap(
  __fields: Map<String, Any?>,
) : GamificationActionRewardsResultMap,
    Map<String, Any?> by __fields
