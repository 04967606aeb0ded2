/*
 * Declares the CurrencyEarnedRewardGiftCard object type, plus a companion factory that creates its
 * builder, so generic builder code can produce gift-card reward maps starting from this class.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class CurrencyEarnedRewardGiftCard {
  public companion object : BuilderFactory<CurrencyEarnedRewardGiftCardBuilder> {
    public val type: ObjectType = ObjectType.Builder("CurrencyEarnedRewardGiftCard").build()

    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        CurrencyEarnedRewardGiftCardBuilder = CurrencyEarnedRewardGiftCardBuilder(customScalarAdapters)
  }
}
