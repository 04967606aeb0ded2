/*
 * Collects RewardImageAsset field values in a builder, then wraps the collected fields as a
 * RewardImageAssetMap.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder
import com.solveren.contracts.graphql.android.schema.type.adapter.RewardImageAssetType_ResponseAdapter

class RewardImageAssetBuilder(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<RewardImageAssetMap>(customScalarAdapters) {
  /**
   * Gets and sets the type field through its response adapter.
   */
  var type: RewardImageAssetType by BuilderProperty(RewardImageAssetType_ResponseAdapter)

  init {
    // Runs at construction, before any caller block, so the typename is set whichever fields are
    // assigned.
    __typename = "RewardImageAsset"
  }

  override fun build(): RewardImageAssetMap = RewardImageAssetMap(__fields)
}
