/*
 * Presents a field map as GamificationActionRewardsResultMap; every Map member delegates to it.
 */
package com.solveren.contracts.graphql.android.schema.type

@Suppress("unused")
public class OtherGamificationActionRewardsResultMap(
  __fields: Map<String, Any?>,
) : GamificationActionRewardsResultMap, Map<String, Any?> by __fields
