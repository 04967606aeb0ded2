/*
 * Each property reads and writes its own key in the inherited __fields map, and build wraps that
 * map in a HomeLargeContentMap.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

class HomeLargeContentBuilder(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<HomeLargeContentMap>(customScalarAdapters) {
  override fun build(): HomeLargeContentMap = HomeLargeContentMap(
    __fields
  )

  var title: String? by __fields

  /**
   * Reading a property before it is set fails, because map delegation needs the key to exist.
   */
  var buttonText: String by __fields

  var benefitKeysMarkdown: List<String> by __fields

  var testimonialTitle: String? by __fields

  var upsellAdTestimonial: List<UpsellAdTestimonialMap>? by __fields

  var disclaimer: String? by __fields

  var targetUrl: String by __fields

  /**
   * Presets __typename so every built map carries it.
   */
  init {
    __typename = "HomeLargeContent"
  }
}
