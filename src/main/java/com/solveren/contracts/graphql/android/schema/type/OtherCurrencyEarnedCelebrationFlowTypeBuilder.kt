/*
 * Produces an OtherCurrencyEarnedCelebrationFlowTypeMap from the base ObjectBuilder's field map;
 * this builder adds no typed properties, so build() only wraps whatever fields were already
 * collected.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

class OtherCurrencyEarnedCelebrationFlowTypeBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<OtherCurrencyEarnedCelebrationFlowTypeMap>(customScalarAdapters) {
  override public fun build(): OtherCurrencyEarnedCelebrationFlowTypeMap =
      OtherCurrencyEarnedCelebrationFlowTypeMap(__fields)
}
