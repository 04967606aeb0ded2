package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildRecommendedBuyflowOffersResponse(block:
        RecommendedBuyflowOffersResponseBuilder.() -> Unit):
        RecommendedBuyflowOffersResponseMap {
    val builder = RecommendedBuyflowOffersResponseBuilder(customScalarAdapters)
    // The block runs before build(), so only the fields it assigns appear in the result.
    block(builder)
    return builder.build()
}
