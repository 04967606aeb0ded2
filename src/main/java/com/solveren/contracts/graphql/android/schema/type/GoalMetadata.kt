/*
 * Declares the GoalMetadata union over the water, medication, step and green-calories metadata
 * types, and supplies builders for members outside that list.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.UnionType

class GoalMetadata {
  companion object : BuilderFactory<OtherGoalMetadataBuilder> {
    val type: UnionType = UnionType(
      "GoalMetadata",
      WaterGoalMetadata.type,
      MedicationGoalMetadata.type,
      StepGoalMetadata.type,
      GreenCaloriesGoalMetadata.type
    )

    /**
     * Each call returns a new OtherGoalMetadataBuilder bound to the given scalar adapters.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        OtherGoalMetadataBuilder = OtherGoalMetadataBuilder(customScalarAdapters)
  }
}
