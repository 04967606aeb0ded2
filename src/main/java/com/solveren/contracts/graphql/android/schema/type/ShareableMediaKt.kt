/*
 * Builds a ShareableMediaMap by letting the block fill a fresh builder made with the scope's
 * adapters.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildShareableMedia(block: (ShareableMediaBuilder) -> Unit): ShareableMediaMap {
  val builder = ShareableMediaBuilder(customScalarAdapters)
  block(builder)
  return builder.build()
}
