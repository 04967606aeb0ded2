/*
 * Builds a StandaloneContentMap inside a BuilderScope by running the block on a fresh builder,
 * then calling build.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildStandaloneContent(block: StandaloneContentBuilder.() -> Unit):
    StandaloneContentMap {
  val builder = StandaloneContentBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
