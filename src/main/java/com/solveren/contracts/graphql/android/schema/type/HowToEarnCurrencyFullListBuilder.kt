/*
 * Builder for HowToEarnCurrencyFullList. Its only field, dummy, is stored in the inherited field
 * map.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

public class HowToEarnCurrencyFullListBuilder(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<HowToEarnCurrencyFullListMap>(customScalarAdapters) {
  public var dummy: Boolean? by __fields

  init {
    // Set in init so that every built map carries the type name, even when no field is assigned.
    __typename = "HowToEarnCurrencyFullList"
  }

  public override fun build(): HowToEarnCurrencyFullListMap = HowToEarnCurrencyFullListMap(__fields)
}
