/*
 * Registers the MoodData GraphQL object type and acts as the factory that hands out
 * MoodDataBuilder instances carrying the caller's custom scalar adapters.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class MoodData {
  companion object : BuilderFactory<MoodDataBuilder> {
    val type: ObjectType = ObjectType.Builder("MoodData").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): MoodDataBuilder =
        MoodDataBuilder(customScalarAdapters)
  }
}
