/*
 * Describes the GraphQL object type EnrolledRewardsState; its companion holds the schema
 * ObjectType and serves as the BuilderFactory for EnrolledRewardsStateBuilder.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class EnrolledRewardsState {
  public companion object : BuilderFactory<EnrolledRewardsStateBuilder> {
    public val type: ObjectType = ObjectType.Builder("EnrolledRewardsState").build()

    /**
     * Returns a fresh builder per call, bound to the given adapters.
     */
    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        EnrolledRewardsStateBuilder = EnrolledRewardsStateBuilder(customScalarAdapters)
  }
}
