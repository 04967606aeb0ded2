/*
 * Collects Money fields in the inherited __fields map, presets __typename to Money, and build
 * wraps that same map in a MoneyMap.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

class MoneyBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<MoneyMap>(customScalarAdapters) {
  /**
   * Map delegation uses the property name as key, so reading currencyCode or units before
   * assigning them throws.
   */
  var currencyCode: String by __fields

  var units: Int by __fields

  var nanos: Int? by __fields

  init {
    __typename = "Money"
  }

  override fun build(): MoneyMap = MoneyMap(__fields)
}
