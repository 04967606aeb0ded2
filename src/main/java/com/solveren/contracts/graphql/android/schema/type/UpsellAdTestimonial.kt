/*
 * Exposes the UpsellAdTestimonial schema ObjectType and hands out UpsellAdTestimonialBuilder
 * instances, either through the companion's BuilderFactory or through buildUpsellAdTestimonial in
 * a BuilderScope, which reuses the scope's customScalarAdapters.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.BuilderScope

public class UpsellAdTestimonial {

  public companion object : BuilderFactory<UpsellAdTestimonialBuilder> {
    public val type: ObjectType = ObjectType.Builder(name =
        "UpsellAdTestimonial").build()

    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        UpsellAdTestimonialBuilder {
      return UpsellAdTestimonialBuilder(customScalarAdapters)
    }
  }

}

fun BuilderScope.buildUpsellAdTestimonial(block: UpsellAdTestimonialBuilder.() -> Unit): UpsellAdTestimonialMap {
  val builder = UpsellAdTestimonialBuilder(customScalarAdapters)
  // Calling block(builder) is the same as builder.block(), and whatever the block sets must be in
  // place before build() runs.
  block(builder)
  return builder.build()
}
