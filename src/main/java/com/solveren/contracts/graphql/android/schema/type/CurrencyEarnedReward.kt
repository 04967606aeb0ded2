/*
 * Holds the schema object type for a reward, built from its name alone. The companion is the
 * factory that creates reward builders from given scalar adapters.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class CurrencyEarnedReward {
  companion object : BuilderFactory<CurrencyEarnedRewardBuilder> {
    val type: ObjectType = ObjectType.Builder("CurrencyEarnedReward").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): CurrencyEarnedRewardBuilder
        = CurrencyEarnedRewardBuilder(customScalarAdapters)
  }
}
