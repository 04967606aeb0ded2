/*
 * Describes the CurrencyEarnedModalRewardUnlocked object type by name only. Its companion acts as
 * the BuilderFactory, creating builders that share the caller's custom scalar adapters.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class CurrencyEarnedModalRewardUnlocked {
  public companion object : BuilderFactory<CurrencyEarnedModalRewardUnlockedBuilder> {
    public val type: ObjectType = ObjectType.Builder("CurrencyEarnedModalRewardUnlocked").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        CurrencyEarnedModalRewardUnlockedBuilder = CurrencyEarnedModalRewardUnlockedBuilder(customScalarAdapters)
  }
}
