/*
 * Builds an OtherRewardsLevelTypeMap from a configuration block and the given typename.
 */
@file:JvmName("RewardsLevelTypeKt")

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

public fun BuilderScope.buildOtherRewardsLevelType(typename: String,
    block: OtherRewardsLevelTypeBuilder.() -> Unit): OtherRewardsLevelTypeMap {
  val builder = OtherRewardsLevelTypeBuilder(customScalarAdapters)
  builder.block()
  // Set after the block runs, so typename overrides any __typename the block wrote.
  builder.__typename = typename
  return builder.build()
}
