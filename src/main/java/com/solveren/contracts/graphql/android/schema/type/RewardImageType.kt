/*
 * Describes the GraphQL union RewardImageType, whose only listed member is RewardImageAsset.type.
 * The companion acts as a BuilderFactory that creates an OtherRewardImageTypeBuilder with the
 * supplied scalar adapters.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.UnionType

class RewardImageType {
    companion object : BuilderFactory<OtherRewardImageTypeBuilder> {
        val type: UnionType = UnionType(
            "RewardImageType",
            RewardImageAsset.type
        )

        override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
            OtherRewardImageTypeBuilder {
            return OtherRewardImageTypeBuilder(customScalarAdapters)
        }
    }
}
