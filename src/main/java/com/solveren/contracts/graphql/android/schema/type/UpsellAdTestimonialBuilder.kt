/*
 * Holds upsell testimonial fields on a builder and returns them as an UpsellAdTestimonialMap. Each
 * property reads and writes the shared __fields map, so build() sees every value set before it is
 * called.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

class UpsellAdTestimonialBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<UpsellAdTestimonialMap>(
  customScalarAdapters = customScalarAdapters,
) {
  /**
   * imageUrl of author
   */
  public var imageUrl: String? by __fields

  /**
   * name of author
   */
  public var author: String? by __fields

  /**
   * Weight lost
   */
  public var weightLostInKg: Int? by __fields

  public var testimony: String? by __fields

  init {
    // Set during construction, before any caller assigns a property.
    __typename = "UpsellAdTestimonial"
  }

  override fun build(): UpsellAdTestimonialMap = UpsellAdTestimonialMap(__fields)
}
