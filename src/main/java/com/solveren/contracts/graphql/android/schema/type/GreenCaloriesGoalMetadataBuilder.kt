package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

/**
 * Builder for green calories goal metadata
 */
class GreenCaloriesGoalMetadataBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<GreenCaloriesGoalMetadataMap>(customScalarAdapters) {
  init {
    // Set at construction so every built map carries the typename, even if no field is assigned.
    __typename = "GreenCaloriesGoalMetadata"
  }

  /**
   * Minimum Green Calories to be logged in a day
   */
  public var minGreenCalories: Int? by __fields

  override fun build(): GreenCaloriesGoalMetadataMap = GreenCaloriesGoalMetadataMap(__fields)
}
