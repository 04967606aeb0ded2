/*
 * Collects progress-modal fields in the inherited field map and wraps that map in a
 * CurrencyEarnedModalProgressMap when built.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

class CurrencyEarnedModalProgressBuilder(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<CurrencyEarnedModalProgressMap>(customScalarAdapters) {
  init{
    // Set at construction, before any caller block can assign fields.
    __typename = "CurrencyEarnedModalProgress"
  }

  override fun build(): CurrencyEarnedModalProgressMap =
      CurrencyEarnedModalProgressMap(__fields)

  /**
   * Read and written through the field map under the key "nextReward".
   */
  var nextReward: CurrencyEarnedRewardMap? by __fields
}
