/*
 * Runs the block on a fresh SuccessKitBuilder with the scope's scalar adapters, then builds it.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildSuccessKit(block: SuccessKitBuilder.() -> Unit): SuccessKitMap =
    SuccessKitBuilder(customScalarAdapters).apply(block).build()
