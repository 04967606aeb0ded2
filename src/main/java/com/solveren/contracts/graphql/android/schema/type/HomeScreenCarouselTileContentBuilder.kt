/*
 * Collects field values for a HomeScreenCarouselTileContent object in the builder's inherited
 * field map. Calling build wraps that map as a HomeScreenCarouselTileContentMap.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder
import com.apollographql.apollo.api.nullable
import com.solveren.contracts.graphql.android.schema.type.adapter.UpsellAdType_ResponseAdapter

public class HomeScreenCarouselTileContentBuilder(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<HomeScreenCarouselTileContentMap>(customScalarAdapters) {
  public var title: String? by __fields

  public var imageUrl: String? by __fields

  public var header: String? by __fields

  public var text: String? by __fields

  public var button: ButtonMap? by __fields

  /**
   * Unlike the plain delegated fields, reads and writes of this field go through the nullable
   * UpsellAdType adapter.
   */
  public var upsellAdType: UpsellAdType? by BuilderProperty(UpsellAdType_ResponseAdapter.nullable())

  init {
    // Runs at construction, so the type name is present even when no other field is assigned.
    __typename = "HomeScreenCarouselTileContent"
  }

  public override fun build(): HomeScreenCarouselTileContentMap = HomeScreenCarouselTileContentMap(__fields)
}
