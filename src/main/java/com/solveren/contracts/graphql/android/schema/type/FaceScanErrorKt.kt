/*
 * Lets a builder scope make a FaceScanError map in one call: it creates a builder with the scope's
 * adapters, runs the block on it, then builds.
 */
@file:JvmName("FaceScanErrorKt")

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildFaceScanError(block: FaceScanErrorBuilder.() -> Unit):
    FaceScanErrorMap = FaceScanErrorBuilder(customScalarAdapters).apply(block).build()
