/*
 * Builds a HomeScreenCarouselStateMap. The pages property is stored in the inherited field map
 * through a list response adapter, the typename is preset, and build wraps that same field map.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.list

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder
import com.solveren.contracts.graphql.android.schema.type.adapter.HomeScreenCarouselPage_ResponseAdapter

@Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
public class HomeScreenCarouselStateBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<HomeScreenCarouselStateMap>(customScalarAdapters) {
  /**
   * Each element goes through the page enum adapter.
   */
  public var pages: List<HomeScreenCarouselPage>
    by BuilderProperty(
      adapter =
          HomeScreenCarouselPage_ResponseAdapter.list())

  init {
    __typename = "HomeScreenCarouselState"
  }

  override fun build(): HomeScreenCarouselStateMap = HomeScreenCarouselStateMap(__fields)
}
