/*
 * Describes, as Apollo compiled selections, the fields HomeLargeContentFragment selects and their
 * GraphQL types, including a nested testimonial selection. __root is the entry point.
 * __upsellAdTestimonial is the sub-selection attached to the upsellAdTestimonial field, and it is
 * declared first so it is set before __root's initializer reads it.
 */
package com.solveren.upsell.ads.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.solveren.contracts.graphql.android.schema.type.GraphQLInt
import com.solveren.contracts.graphql.android.schema.type.GraphQLString
import com.solveren.contracts.graphql.android.schema.type.UpsellAdTestimonial

public object HomeLargeContentFragmentSelections {
  private val __upsellAdTestimonial: List<CompiledSelection> = listOf(
    CompiledField.Builder("imageUrl", GraphQLString.type).build(),
    CompiledField.Builder("author", GraphQLString.type).build(),
    CompiledField.Builder("weightLostInKg", GraphQLInt.type).build(),
    CompiledField.Builder("testimony", GraphQLString.type).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("title", GraphQLString.type).build(),
    CompiledField.Builder("buttonText", GraphQLString.type.notNull()).build(),
    CompiledField.Builder(
      "benefitKeysMarkdown",
      GraphQLString.type.notNull().list().notNull()
    ).build(),
    CompiledField.Builder("testimonialTitle", GraphQLString.type).build(),
    CompiledField.Builder("upsellAdTestimonial",
        UpsellAdTestimonial.type.notNull().list()).selections(__upsellAdTestimonial).build(),
    CompiledField.Builder("disclaimer", GraphQLString.type).build(),
    CompiledField.Builder("targetUrl", GraphQLString.type.notNull()).build()
  )
}
