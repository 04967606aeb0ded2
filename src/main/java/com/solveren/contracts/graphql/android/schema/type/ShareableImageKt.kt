/*
 * Builder DSL: makes a ShareableImageBuilder with the scope's adapters, runs the block, then
 * builds; fields left unset stay absent.
 */
@file:JvmName("ShareableImageKt")

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildShareableImage(block: ShareableImageBuilder.() -> Unit):
    ShareableImageMap {
  val builder = ShareableImageBuilder(customScalarAdapters)
  block.invoke(builder)
  return builder.build()
}
