/*
 * Declares the RewardsState union over UnenrolledRewardsState and EnrolledRewardsState. Its
 * companion acts as the builder factory for that union.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.UnionType

class RewardsState {
  companion object : BuilderFactory<OtherRewardsStateBuilder> {
    val type: UnionType = UnionType("RewardsState",
        UnenrolledRewardsState.type,
        EnrolledRewardsState.type)

    /**
     * Each call returns a new builder bound to the given adapters.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): OtherRewardsStateBuilder =
        OtherRewardsStateBuilder(customScalarAdapters)
  }
}
