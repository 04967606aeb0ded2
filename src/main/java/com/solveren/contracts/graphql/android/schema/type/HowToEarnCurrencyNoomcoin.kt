package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

/**
 * Learn-more link to open in a webview
 * for the user to learn how to earn noomcoins.
 */
class HowToEarnCurrencyNoomcoin {

  /**
   * Companion exposes the schema type and builders, so HowToEarnCurrencyNoomcoin.type works
   * without an instance.
   */
  companion object : BuilderFactory<HowToEarnCurrencyNoomcoinBuilder> {
    /**
     * This name must match the __typename the builder writes.
     */
    val type: ObjectType = ObjectType.Builder("HowToEarnCurrencyNoomcoin").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters) =
        HowToEarnCurrencyNoomcoinBuilder(customScalarAdapters)
  }
}
