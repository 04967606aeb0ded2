package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

/**
 * Runs block on a fresh builder using this scope's scalar adapters, then builds.
 */
public fun BuilderScope.buildSuccessKitMetadata(block: SuccessKitMetadataBuilder.() -> Unit):
    SuccessKitMetadataMap = SuccessKitMetadataBuilder(customScalarAdapters).apply(block).build()
