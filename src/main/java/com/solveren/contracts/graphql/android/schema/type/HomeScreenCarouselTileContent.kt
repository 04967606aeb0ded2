/*
 * Declares the HomeScreenCarouselTileContent object type and serves as the factory for its
 * builder. It also adds a builder-scope function that configures a new builder with a block and
 * returns the built map.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.BuilderScope
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.InvocationKind
import kotlin.contracts.contract

public class HomeScreenCarouselTileContent {
  public companion object : BuilderFactory<HomeScreenCarouselTileContentBuilder> {
    public val type: ObjectType = ObjectType.Builder("HomeScreenCarouselTileContent").build()

    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        HomeScreenCarouselTileContentBuilder = HomeScreenCarouselTileContentBuilder(customScalarAdapters)
  }
}

@OptIn(ExperimentalContracts::class)
public inline fun BuilderScope.buildHomeScreenCarouselTileContent(block: HomeScreenCarouselTileContentBuilder.() -> Unit): HomeScreenCarouselTileContentMap {
  // The contract tells the compiler the block runs exactly once, so the block may initialize vals
  // captured from the caller.
  contract { callsInPlace(block, InvocationKind.EXACTLY_ONCE) }
  return HomeScreenCarouselTileContentBuilder(customScalarAdapters).apply(block).build()
}
