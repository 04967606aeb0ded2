/*
 * Declares the GraphQL object type RewardsLevel by name only. The companion is a BuilderFactory
 * that creates RewardsLevelBuilder instances with the caller's scalar adapters.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class RewardsLevel {
    companion object : BuilderFactory<RewardsLevelBuilder> {
        val type: ObjectType = ObjectType.Builder("RewardsLevel").build()

        override fun newBuilder(customScalarAdapters: CustomScalarAdapters): RewardsLevelBuilder =
            RewardsLevelBuilder(customScalarAdapters)
    }
}
