/*
 * Builds a charity reward map whose only settable field is an optional flag stored under "dummy".
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

class CurrencyEarnedRewardCharityBuilder(customScalarAdapters: CustomScalarAdapters) : ObjectBuilder<CurrencyEarnedRewardCharityMap>(customScalarAdapters) {
  /**
   * Nullable, so null may be stored, but a read before any assignment still throws.
   */
  var dummy: Boolean? by __fields

  init {
    __typename = "CurrencyEarnedRewardCharity"
  }

  override fun build(): CurrencyEarnedRewardCharityMap = CurrencyEarnedRewardCharityMap(__fields)
}
