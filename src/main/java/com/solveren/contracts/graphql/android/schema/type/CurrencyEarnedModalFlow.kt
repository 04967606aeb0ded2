/*
 * Describes the CurrencyEarnedModalFlow union and uses its companion as the builder factory for
 * it. The companion's newBuilder returns an OtherCurrencyEarnedModalFlowBuilder rather than a
 * builder for one specific member type.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.UnionType

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
class CurrencyEarnedModalFlow {
  companion object : BuilderFactory<OtherCurrencyEarnedModalFlowBuilder> {
    /**
     * Lists the three member object types, each read from that member's own companion.
     */
    val type: UnionType = UnionType(
      name = "CurrencyEarnedModalFlow",
      CurrencyEarnedModalIntro.type,
      CurrencyEarnedModalProgress.type,
      CurrencyEarnedModalRewardUnlocked.type
    )

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters) :
        OtherCurrencyEarnedModalFlowBuilder = OtherCurrencyEarnedModalFlowBuilder(customScalarAdapters)
  }
}
