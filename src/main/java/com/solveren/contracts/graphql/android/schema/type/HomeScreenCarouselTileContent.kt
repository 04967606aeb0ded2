package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class HomeScreenCarouselTileContent {
  public companion object : BuilderFactory<HomeScreenCarouselTileContentBuilder> {
    /**
     * The type descriptor holds only the type name, with no interfaces or other metadata attached.
     */
    public val type: ObjectType = ObjectType.Builder("HomeScreenCarouselTileContent").build()

    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        HomeScreenCarouselTileContentBuilder = HomeScreenCarouselTileContentBuilder(customScalarAdapters)
  }
}
