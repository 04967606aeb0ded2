/*
 * Gives the RewardsLevelCharity schema type a companion object that acts as its builder factory
 * and holds its type descriptor.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class RewardsLevelCharity {
  companion object : BuilderFactory<RewardsLevelCharityBuilder> {
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): RewardsLevelCharityBuilder =
        RewardsLevelCharityBuilder(customScalarAdapters)

    /**
     * The name must match the __typename that RewardsLevelCharityBuilder sets.
     */
    val type: ObjectType = ObjectType.Builder("RewardsLevelCharity").build()
  }
}
