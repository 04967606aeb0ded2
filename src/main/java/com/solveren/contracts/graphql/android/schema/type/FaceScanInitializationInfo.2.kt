package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

/**
 * Runs block on a new builder that uses this scope's scalar adapters, then builds.
 */
public inline fun BuilderScope.buildFaceScanInitializationInfo(block:
    FaceScanInitializationInfoBuilder.() -> Unit): FaceScanInitializationInfoMap =
    FaceScanInitializationInfoBuilder(customScalarAdapters).apply(block).build()
