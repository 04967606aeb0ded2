/*
 * Runs the caller's block on a builder made from the scope's adapters, then returns the built map.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildBodyScanSettingsResponse(
    block: BodyScanSettingsResponseBuilder.() -> Unit): BodyScanSettingsResponseMap =
        BodyScanSettingsResponseBuilder(customScalarAdapters).apply(block).build()
