/*
 * Creates an AiInsightBuilder, applies the block, and returns the built AiInsightMap.
 */
@file:JvmName("AiInsightKt")

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildAiInsight(block: AiInsightBuilder.() -> Unit):
    AiInsightMap = AiInsightBuilder(customScalarAdapters).apply(block).build()
