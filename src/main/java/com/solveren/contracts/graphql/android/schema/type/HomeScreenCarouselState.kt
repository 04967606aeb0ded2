/*
 * Declares the HomeScreenCarouselState object type and serves as the builder factory, whose
 * newBuilder passes the adapters to a fresh HomeScreenCarouselStateBuilder.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class HomeScreenCarouselState {
  public companion object : BuilderFactory<HomeScreenCarouselStateBuilder> {
    public val type: ObjectType = ObjectType.Builder("HomeScreenCarouselState").build()

    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        HomeScreenCarouselStateBuilder = HomeScreenCarouselStateBuilder(customScalarAdapters)
  }
}
