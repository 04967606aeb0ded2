package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

/**
 * Builds one HowToEarnCurrencyGeneric object as a field map that starts with only __typename.
 */
class HowToEarnCurrencyGenericBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<HowToEarnCurrencyGenericMap>(customScalarAdapters) {
  init {
    __typename = "HowToEarnCurrencyGeneric"

  }
  override fun build(): HowToEarnCurrencyGenericMap = HowToEarnCurrencyGenericMap(__fields)

  /**
   * URL to load into a webview to learn more about earning the currency.
   */
  var learnMoreWebViewUrl: kotlin.String by __fields
}
