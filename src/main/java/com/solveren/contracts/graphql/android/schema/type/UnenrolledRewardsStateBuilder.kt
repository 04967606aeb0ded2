/*
 * Collects UnenrolledRewardsState fields in the inherited __fields map. build wraps that same map
 * in an UnenrolledRewardsStateMap.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

class UnenrolledRewardsStateBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<UnenrolledRewardsStateMap>(customScalarAdapters) {
  var dummy: Boolean? by __fields

  init {
    // Set at construction, so every built map carries the type name without the caller setting it.
    __typename = "UnenrolledRewardsState"
  }

  override fun build(): UnenrolledRewardsStateMap = UnenrolledRewardsStateMap(__fields)
}
