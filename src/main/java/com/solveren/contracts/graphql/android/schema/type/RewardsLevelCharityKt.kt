/*
 * Builds a RewardsLevelCharityMap from a configuring block inside a BuilderScope.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildRewardsLevelCharity(block: RewardsLevelCharityBuilder.() -> Unit):
    RewardsLevelCharityMap {
  val builder = RewardsLevelCharityBuilder(customScalarAdapters)
  // The result wraps only what this block and the builder's init put into __fields.
  block(builder)
  return builder.build()
}
