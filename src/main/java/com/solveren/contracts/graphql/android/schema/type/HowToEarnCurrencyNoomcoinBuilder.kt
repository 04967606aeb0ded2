package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

/**
 * Sets __typename first; both properties live in the field map passed to build().
 */
class HowToEarnCurrencyNoomcoinBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<HowToEarnCurrencyNoomcoinMap>(customScalarAdapters) {
  init {
    __typename = "HowToEarnCurrencyNoomcoin"

  }
  override fun build(): HowToEarnCurrencyNoomcoinMap = HowToEarnCurrencyNoomcoinMap(__fields)

  /**
   * URL loaded in webview to learn how to earn noomcoins
   */
  var learnMoreWebViewUrl: kotlin.String by __fields

  /**
   * The number of noomcoins awarded
   */
  var currencyAmountAwarded: kotlin.Int by __fields
}
