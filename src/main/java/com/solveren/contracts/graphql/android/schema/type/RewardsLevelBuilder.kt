/*
 * Assembles a RewardsLevel map in which each property reads and writes __fields under its own
 * name. build wraps that map in a RewardsLevelMap.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

class RewardsLevelBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<RewardsLevelMap>(customScalarAdapters) {
    /**
     * Reading any of these properties before it is set throws, because the map has no key for it
     * yet.
     */
    var level: Int by __fields

    var requiredCurrencyAmount: Int by __fields

    var isUnlocked: Boolean by __fields

    var type: RewardsLevelTypeMap by __fields

    var image: RewardImageMap by __fields

    init {
        __typename = "RewardsLevel"
    }

    override fun build(): RewardsLevelMap = RewardsLevelMap(__fields)
}
