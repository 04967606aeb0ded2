/*
 * Gives the MealLoggingOptionCard schema object a type descriptor and a factory that creates its
 * builder from given custom scalar adapters.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class MealLoggingOptionCard {
  companion object : BuilderFactory<MealLoggingOptionCardBuilder> {
    val type: ObjectType = ObjectType.Builder("MealLoggingOptionCard").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): MealLoggingOptionCardBuilder =
        MealLoggingOptionCardBuilder(customScalarAdapters)
  }
}
