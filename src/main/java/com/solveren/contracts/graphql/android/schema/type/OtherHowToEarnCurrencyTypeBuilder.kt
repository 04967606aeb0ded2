/*
 * Builds an OtherHowToEarnCurrencyTypeMap from the fields gathered by the Apollo ObjectBuilder
 * base class.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

class OtherHowToEarnCurrencyTypeBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<OtherHowToEarnCurrencyTypeMap>(customScalarAdapters) {
  /**
   * No typed properties are declared, so only fields set through the base class reach the map.
   */
  override fun build(): OtherHowToEarnCurrencyTypeMap = OtherHowToEarnCurrencyTypeMap(this.__fields)
}
