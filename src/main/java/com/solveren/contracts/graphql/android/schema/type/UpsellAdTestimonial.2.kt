package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

/**
 * Runs the block on a fresh builder, then returns its fields as a map.
 */
fun BuilderScope.buildUpsellAdTestimonial(block: UpsellAdTestimonialBuilder.() -> Unit): UpsellAdTestimonialMap {
  val builder = UpsellAdTestimonialBuilder(customScalarAdapters)
  block(builder)
  return builder.build()
}
