/*
 * LessonsData exposes a schema ObjectType named "LessonsData", and its companion's BuilderFactory
 * creates LessonsDataBuilder instances bound to the given scalar adapters.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class LessonsData {
  companion object : BuilderFactory<LessonsDataBuilder> {
    val type: ObjectType = ObjectType.Builder("LessonsData").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): LessonsDataBuilder = LessonsDataBuilder(customScalarAdapters)
  }
}
