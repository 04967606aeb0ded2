/*
 * Collects RewardsLevels field values into __fields through map-delegated properties, with the
 * typename preset in init, then wraps them in a RewardsLevelsMap.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

public class RewardsLevelsBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<RewardsLevelsMap>(customScalarAdapters) {
  /**
   * Stored in __fields under the key levels; the other properties follow the same rule with their
   * own names.
   */
  public var levels: List<RewardsLevelMap> by __fields

  public var methods: List<EarnCurrencyMethodMap> by __fields

  public var howToEarnCurrency: HowToEarnCurrencyTypeMap by __fields

  init {
    __typename = "RewardsLevels"
  }

  public override fun build(): RewardsLevelsMap = RewardsLevelsMap(__fields)
}
