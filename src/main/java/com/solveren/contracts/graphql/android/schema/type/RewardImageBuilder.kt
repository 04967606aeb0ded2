/*
 * Builds a RewardImage object map: image is stored in __fields under its property name, and build
 * wraps those fields in a RewardImageMap.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

class RewardImageBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<RewardImageMap>(customScalarAdapters) {
    var image: RewardImageTypeMap by __fields

    init {
        __typename = "RewardImage"
    }

    override fun build(): RewardImageMap = RewardImageMap(__fields)
}
