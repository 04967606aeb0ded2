/*
 * Registers the RecommendedBuyflowOffersResponse object type and supplies builders for it. A
 * scope-level helper builds its map in a single call.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.BuilderScope

public class RecommendedBuyflowOffersResponse {
  public companion object : BuilderFactory<RecommendedBuyflowOffersResponseBuilder> {
    /**
     * No interfaces are declared, unlike the feedback types.
     */
    public val type: ObjectType = ObjectType.Builder("RecommendedBuyflowOffersResponse").build()

    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        RecommendedBuyflowOffersResponseBuilder =
        RecommendedBuyflowOffersResponseBuilder(customScalarAdapters)
  }
}

/**
 * Unlike newBuilder, this takes the scalar adapters from the enclosing BuilderScope.
 */
inline fun BuilderScope.buildRecommendedBuyflowOffersResponse(block:
        RecommendedBuyflowOffersResponseBuilder.() -> Unit):
        RecommendedBuyflowOffersResponseMap {
    val builder = RecommendedBuyflowOffersResponseBuilder(customScalarAdapters)
    // Same as builder.block(); build runs afterwards so the block's assignments are included.
    block(builder)
    return builder.build()
}
