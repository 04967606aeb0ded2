/*
 * Wraps the inherited __fields map in an OtherRewardsStateMap on build; it adds no typed
 * properties, and its constructor is public.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

class OtherRewardsStateBuilder(customScalarAdapters: CustomScalarAdapters) :
  ObjectBuilder<OtherRewardsStateMap>(customScalarAdapters) {
  override fun build(): OtherRewardsStateMap {
    return OtherRewardsStateMap(__fields)
  }
}
