/*
 * Assembles a RecommendedBuyflowOffersResponse object as a string-keyed map. The offers and
 * recommendationId values are stored as given under their property names in __fields. The typename
 * is set on construction, and build wraps the collected fields.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

class RecommendedBuyflowOffersResponseBuilder(customScalarAdapters: CustomScalarAdapters) :
        ObjectBuilder<RecommendedBuyflowOffersResponseMap>(customScalarAdapters) {
    var offers: List<String> by __fields

    var recommendationId: String by __fields

    init {
        this.__typename = "RecommendedBuyflowOffersResponse"
    }

    override fun build(): RecommendedBuyflowOffersResponseMap =
            RecommendedBuyflowOffersResponseMap(
        __fields
    )
}
