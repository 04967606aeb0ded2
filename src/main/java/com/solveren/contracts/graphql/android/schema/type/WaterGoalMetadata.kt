/*
 * Describes the WaterGoalMetadata object type and, through its companion, acts as the factory that
 * Apollo data builders use to get a WaterGoalMetadataBuilder.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

internal class WaterGoalMetadata {
  companion object : BuilderFactory<WaterGoalMetadataBuilder> {
    val type: ObjectType = ObjectType.Builder("WaterGoalMetadata").build()

    /**
     * Each call returns a new builder bound to the given scalar adapters.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): WaterGoalMetadataBuilder =
        WaterGoalMetadataBuilder(customScalarAdapters)
  }
}
