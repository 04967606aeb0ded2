/*
 * Holds the RewardImageAsset object type descriptor and acts as the factory for
 * RewardImageAssetBuilder, which assembles its field maps.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class RewardImageAsset {
  companion object : BuilderFactory<RewardImageAssetBuilder> {
    val type: ObjectType = ObjectType.Builder(name = "RewardImageAsset")
      .build()

    /**
     * Returns a new builder on each call, carrying the caller's scalar adapters.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): RewardImageAssetBuilder =
        RewardImageAssetBuilder(customScalarAdapters = customScalarAdapters)
  }
}
