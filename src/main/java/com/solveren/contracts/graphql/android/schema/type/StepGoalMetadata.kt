/*
 * The companion is the factory for StepGoalMetadata builders: newBuilder returns a
 * StepGoalMetadataBuilder bound to the given scalar adapters. The companion also exposes the
 * schema ObjectType for this type name.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class StepGoalMetadata {
  public companion object : BuilderFactory<StepGoalMetadataBuilder> {
    public val type: ObjectType = ObjectType.Builder("StepGoalMetadata").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        StepGoalMetadataBuilder = StepGoalMetadataBuilder(customScalarAdapters)
  }
}
