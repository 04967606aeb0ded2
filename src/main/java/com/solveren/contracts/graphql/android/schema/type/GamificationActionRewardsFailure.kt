/*
 * Schema object type for a rewards failure. Its companion is a builder factory whose newBuilder
 * creates a failure builder from the given scalar adapters, and type names the GraphQL object
 * type.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

/**
 * Represents a gamification action rewards failure
 */
public class GamificationActionRewardsFailure {
  public companion object : BuilderFactory<GamificationActionRewardsFailureBuilder> {
    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters): GamificationActionRewardsFailureBuilder = GamificationActionRewardsFailureBuilder(customScalarAdapters)

    public val type: ObjectType = ObjectType.Builder("GamificationActionRewardsFailure").build()
  }
}
