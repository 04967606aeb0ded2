/*
 * Companion acts as the factory that hands out MealDataBuilder instances, and it carries the
 * GraphQL object type named MealData for this schema type.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class MealData {
  companion object : BuilderFactory<MealDataBuilder> {
    val type: ObjectType = ObjectType.Builder("MealData").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): MealDataBuilder {
      return MealDataBuilder(customScalarAdapters)
    }
  }
}
