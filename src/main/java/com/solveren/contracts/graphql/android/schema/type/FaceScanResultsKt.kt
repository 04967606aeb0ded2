/*
 * Builds a FaceScanResultsMap inside a builder scope, giving a fresh builder the scope's scalar
 * adapters.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildFaceScanResults(block: FaceScanResultsBuilder.() -> Unit):
    FaceScanResultsMap = FaceScanResultsBuilder(customScalarAdapters).apply(block).build()
