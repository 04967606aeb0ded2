/*
 * Collects failure fields in the inherited __fields map, where dummy is the only declared field.
 * build wraps that map as a failure map, and init sets the typename at construction.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

/**
 * Represents a gamification action rewards failure
 */
public class GamificationActionRewardsFailureBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<GamificationActionRewardsFailureMap>(customScalarAdapters) {
  public var dummy: Boolean? by __fields

  public override fun build(): GamificationActionRewardsFailureMap = GamificationActionRewardsFailureMap(__fields)

  init {
    this.__typename = "GamificationActionRewardsFailure"
  }
}
