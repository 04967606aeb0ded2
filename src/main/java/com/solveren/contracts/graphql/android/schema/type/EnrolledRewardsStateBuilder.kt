/*
 * Fills the inherited __fields map with the EnrolledRewardsState typename and a balance, then
 * passes that same map to EnrolledRewardsStateMap on build().
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

public class EnrolledRewardsStateBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<EnrolledRewardsStateMap>(customScalarAdapters) {
  /**
   * Reading it before assignment throws.
   */
  public var balance: Int by __fields

  init {
    __typename = "EnrolledRewardsState"
  }

  public override fun build(): EnrolledRewardsStateMap = EnrolledRewardsStateMap(__fields)
}
