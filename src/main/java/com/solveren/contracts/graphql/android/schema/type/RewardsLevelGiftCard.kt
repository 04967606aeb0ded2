/*
 * Gives the RewardsLevelGiftCard schema type a companion object that acts as its builder factory
 * and holds its type descriptor.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class RewardsLevelGiftCard {
  companion object : BuilderFactory<RewardsLevelGiftCardBuilder> {
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): RewardsLevelGiftCardBuilder =
        RewardsLevelGiftCardBuilder(customScalarAdapters)

    /**
     * The name must match the __typename that RewardsLevelGiftCardBuilder sets.
     */
    val type: ObjectType = ObjectType.Builder("RewardsLevelGiftCard").build()
  }
}
