/*
 * Describes the CurrencyEarnedRewardType union, whose two listed members are the charity and
 * gift-card object types, and exposes a factory for a builder of the Other variant.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.UnionType

/**
 * This represents all the different reward cards we can potentially earn as part of earning currency
 */
public class CurrencyEarnedRewardType {
  public companion object : BuilderFactory<OtherCurrencyEarnedRewardTypeBuilder> {
    public val type: UnionType = UnionType(
      "CurrencyEarnedRewardType",
      com.solveren.contracts.graphql.android.schema.type.CurrencyEarnedRewardCharity.type,
      com.solveren.contracts.graphql.android.schema.type.CurrencyEarnedRewardGiftCard.type
    )

    /**
     * The generic factory yields the Other builder rather than a member's builder, and leaves its
     * typename for callers such as buildOtherCurrencyEarnedRewardType to set.
     */
    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        OtherCurrencyEarnedRewardTypeBuilder = OtherCurrencyEarnedRewardTypeBuilder(customScalarAdapters)
  }
}
