/*
 * Builds a RewardsLevelMap by creating a RewardsLevelBuilder with the scope's adapters, running
 * the block on it, then calling build.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildRewardsLevel(block: RewardsLevelBuilder.() -> Unit): RewardsLevelMap {
  val builder = RewardsLevelBuilder(customScalarAdapters)
  block(builder)
  return builder.build()
}
