/*
 * Holds the schema object type for a charity reward, built from its name alone. The companion
 * creates builders for it from the caller's scalar adapters.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class CurrencyEarnedRewardCharity {
  companion object : BuilderFactory<CurrencyEarnedRewardCharityBuilder> {
    val type: ObjectType = ObjectType.Builder("CurrencyEarnedRewardCharity").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        CurrencyEarnedRewardCharityBuilder = CurrencyEarnedRewardCharityBuilder(customScalarAdapters)
  }
}
