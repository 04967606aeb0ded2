/*
 * Runs the caller's block on a new builder made with the scope's scalar adapters, then returns the
 * built map.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildFaceScanImageAndBackground(block: (FaceScanImageAndBackgroundBuilder.() -> Unit)):
    FaceScanImageAndBackgroundMap = FaceScanImageAndBackgroundBuilder(customScalarAdapters).apply(block).build()
