/*
 * Declares the HowToEarnCurrencyType union of three object types, with a companion acting as its
 * builder factory.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.UnionType

class HowToEarnCurrencyType {

  companion object : BuilderFactory<OtherHowToEarnCurrencyTypeBuilder> {
    val type: UnionType = UnionType("HowToEarnCurrencyType",
        HowToEarnCurrencyFullList.type, HowToEarnCurrencyGeneric.type,
        HowToEarnCurrencyNoomcoin.type)

    /**
     * Returns a new builder per call, built with the given adapters.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters) =
        OtherHowToEarnCurrencyTypeBuilder(customScalarAdapters)
  }
}
