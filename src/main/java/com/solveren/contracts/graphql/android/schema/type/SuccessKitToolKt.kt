/*
 * Creates a builder with the scope's adapters, runs block on it and returns the built map.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildSuccessKitTool(block: SuccessKitToolBuilder.() -> Unit): SuccessKitToolMap =
    SuccessKitToolBuilder(customScalarAdapters).apply(block).build()
