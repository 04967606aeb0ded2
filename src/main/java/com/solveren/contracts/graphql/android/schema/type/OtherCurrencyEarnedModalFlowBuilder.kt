/*
 * Collects fields in the ObjectBuilder's __fields map and wraps them in an
 * OtherCurrencyEarnedModalFlowMap, which is also a CurrencyEarnedModalFlowMap.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

class OtherCurrencyEarnedModalFlowBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<OtherCurrencyEarnedModalFlowMap>(customScalarAdapters) {
  override fun build(): OtherCurrencyEarnedModalFlowMap = OtherCurrencyEarnedModalFlowMap(__fields)
}
