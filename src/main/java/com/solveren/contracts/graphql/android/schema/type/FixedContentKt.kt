/*
 * Lets a BuilderScope build a FixedContentMap in one call by creating a builder, applying the
 * block, then calling build().
 */
@file:JvmName("FixedContentKt")

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
public inline fun BuilderScope.buildFixedContent(block: FixedContentBuilder.() -> Unit):
    FixedContentMap {
  // Uses the scope's own scalar adapters.
  val builder = FixedContentBuilder(customScalarAdapters)
  return builder.apply(block).build()
}
