/*
 * Assembles a GamificationActionResultMap by writing named properties into the builder's __fields
 * map, which build() then wraps.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

class GamificationActionResultBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<GamificationActionResultMap>(customScalarAdapters) {
  var celebrations: List<GamificationCelebrationMap>? by __fields

  var rewardsResult: GamificationActionRewardsResultMap? by __fields

  /**
   * Sets __typename before any other property, so every built map carries its object type.
   */
  init {
    __typename = "GamificationActionResult"
  }

  override fun build(): GamificationActionResultMap = GamificationActionResultMap(__fields)
}
