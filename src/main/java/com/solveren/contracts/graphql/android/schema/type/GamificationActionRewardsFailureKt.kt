/*
 * Builds a failure map inside a BuilderScope. It makes a builder with the scope's scalar adapters,
 * runs the caller's block on it, then returns build's result.
 */
@file:JvmName("GamificationActionRewardsFailureKt")

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

public fun BuilderScope.buildGamificationActionRewardsFailure(block: GamificationActionRewardsFailureBuilder.() -> Unit): GamificationActionRewardsFailureMap {
  val builder = GamificationActionRewardsFailureBuilder(this.customScalarAdapters)
  block.invoke(builder)
  return builder.build()
}
