/*
 * Lets a BuilderScope build a FixedContentSectionMap in one call by creating a builder, applying
 * the block, then calling build().
 */
@file:JvmName("FixedContentSectionKt")

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
public inline fun BuilderScope.buildFixedContentSection(block: FixedContentSectionBuilder.() ->
    Unit): FixedContentSectionMap {
  // Shares the scope's scalar adapters with the new builder.
  val builder = FixedContentSectionBuilder(customScalarAdapters)
  return builder.apply(block).build()
}
