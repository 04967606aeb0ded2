/*
 * Offers a builder-scope shortcut: it creates a builder with the scope's adapters, applies the
 * block, then builds the map.
 */
@file:JvmName("HomeScreenCarouselStateKt")

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildHomeScreenCarouselState(block: HomeScreenCarouselStateBuilder.() -> Unit): HomeScreenCarouselStateMap {
  val builder = HomeScreenCarouselStateBuilder(customScalarAdapters = customScalarAdapters)
  return builder.apply(block).build()
}
