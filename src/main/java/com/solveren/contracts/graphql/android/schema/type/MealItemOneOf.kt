/*
 * Companion serves as the builder factory for MealItemOneOf, creating a MealItemOneOfBuilder bound
 * to the given scalar adapters and exposing the matching GraphQL object type.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class MealItemOneOf {
  companion object : BuilderFactory<MealItemOneOfBuilder> {
    val type: ObjectType = ObjectType.Builder("MealItemOneOf").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        MealItemOneOfBuilder = MealItemOneOfBuilder(customScalarAdapters)
  }
}
