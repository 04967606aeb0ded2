/*
 * Describes the RewardsLevels object type by name alone and lets its companion act as the
 * BuilderFactory producing a RewardsLevelsBuilder for the given scalar adapters.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class RewardsLevels {
  public companion object : BuilderFactory<RewardsLevelsBuilder> {
    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters): RewardsLevelsBuilder
        = RewardsLevelsBuilder(customScalarAdapters)

    public val type: ObjectType = ObjectType.Builder("RewardsLevels").build()
  }
}
