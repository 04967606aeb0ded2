/*
 * Declares the union type RewardsLevelType with members RewardsLevelCharity and
 * RewardsLevelGiftCard, and lets its companion serve as the BuilderFactory that hands out an
 * OtherRewardsLevelTypeBuilder.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.UnionType

public class RewardsLevelType {
  public companion object : BuilderFactory<OtherRewardsLevelTypeBuilder> {
    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        OtherRewardsLevelTypeBuilder = OtherRewardsLevelTypeBuilder(customScalarAdapters)

    public val type: UnionType = UnionType("RewardsLevelType", RewardsLevelCharity.type,
        RewardsLevelGiftCard.type)
  }
}
