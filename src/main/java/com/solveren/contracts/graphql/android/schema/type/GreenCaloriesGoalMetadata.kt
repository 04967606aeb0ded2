/*
 * Describes the GreenCaloriesGoalMetadata object type and offers two ways to get its builder: the
 * companion factory, or an extension that configures and builds in one call.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.BuilderScope

/**
 * Goal metadata for green calories goals
 */
class GreenCaloriesGoalMetadata {
  companion object : BuilderFactory<GreenCaloriesGoalMetadataBuilder> {
    val type: ObjectType = ObjectType.Builder("GreenCaloriesGoalMetadata")
        .build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        GreenCaloriesGoalMetadataBuilder = GreenCaloriesGoalMetadataBuilder(customScalarAdapters)
  }
}

fun BuilderScope.buildGreenCaloriesGoalMetadata(block:
      GreenCaloriesGoalMetadataBuilder.() -> Unit): GreenCaloriesGoalMetadataMap {
  // apply runs the block on the new builder, then build turns the builder's fields into the map.
  return GreenCaloriesGoalMetadataBuilder(customScalarAdapters).apply(block).build()
}
