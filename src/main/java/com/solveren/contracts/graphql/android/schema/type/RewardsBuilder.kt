/*
 * Collects the Rewards state field into __fields, presets __typename, and wraps the fields in a
 * RewardsMap.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

class RewardsBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<RewardsMap>(customScalarAdapters) {
    var state: RewardsStateMap by __fields

    init {
        __typename = "Rewards"
    }

    override fun build(): RewardsMap = RewardsMap(__fields)
}
