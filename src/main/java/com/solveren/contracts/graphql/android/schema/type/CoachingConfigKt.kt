/*
 * Creates a CoachingConfigBuilder with the scope's adapters, applies the block and returns the
 * built map.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildCoachingConfig(block: CoachingConfigBuilder.() -> Unit):
    CoachingConfigMap {
  return CoachingConfigBuilder(customScalarAdapters = customScalarAdapters).apply {
    block()
  }.build()
}
