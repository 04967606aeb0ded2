package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

/**
 * Builds the map with this scope's adapters after block sets its fields.
 */
fun BuilderScope.buildGreenCaloriesGoalMetadata(block:
      GreenCaloriesGoalMetadataBuilder.() -> Unit): GreenCaloriesGoalMetadataMap {
  return GreenCaloriesGoalMetadataBuilder(customScalarAdapters).apply(block).build()
}
