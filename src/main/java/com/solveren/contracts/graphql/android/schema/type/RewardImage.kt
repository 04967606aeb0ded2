/*
 * Holds the schema descriptor for the RewardImage object type and acts as the factory that hands
 * out its builder.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class RewardImage {
  companion object : BuilderFactory<RewardImageBuilder> {
    val type: ObjectType = ObjectType.Builder(name = "RewardImage")
      .build()

    /**
     * Each call creates a new builder bound to the given scalar adapters.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): RewardImageBuilder =
        RewardImageBuilder(customScalarAdapters = customScalarAdapters)
  }
}
