/*
 * Builds a RewardsState value of a caller-named concrete type from a DSL block.
 */
@file:JvmName("RewardsStateKt")

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildOtherRewardsState(typename: String,
    block: OtherRewardsStateBuilder.() -> Unit): OtherRewardsStateMap {
  val builder = OtherRewardsStateBuilder(customScalarAdapters)
  builder.block()
  // Set after the block runs, so the typename argument overrides any __typename the block
  // assigned.
  builder.__typename = typename
  return builder.build()
}
