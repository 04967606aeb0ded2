/*
 * Builds an OtherCurrencyEarnedRewardTypeMap from the __fields map held by the Apollo
 * ObjectBuilder base class.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

/**
 * Other type builder
 */
class OtherCurrencyEarnedRewardTypeBuilder(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<OtherCurrencyEarnedRewardTypeMap>(customScalarAdapters) {
  /**
   * No typed properties are declared here, so the result holds only what was put into __fields
   * through the base class.
   */
  override fun build(): OtherCurrencyEarnedRewardTypeMap = OtherCurrencyEarnedRewardTypeMap(__fields)
}
