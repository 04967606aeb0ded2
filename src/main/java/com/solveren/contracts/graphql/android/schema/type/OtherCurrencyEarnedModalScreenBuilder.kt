/*
 * Collects fields in __fields and wraps them in an OtherCurrencyEarnedModalScreenMap, a read-only
 * map that is also a CurrencyEarnedModalScreenMap.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

class OtherCurrencyEarnedModalScreenBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<OtherCurrencyEarnedModalScreenMap>(customScalarAdapters) {
  override fun build(): OtherCurrencyEarnedModalScreenMap = OtherCurrencyEarnedModalScreenMap(__fields)
}
