/*
 * Offers a builder-block shortcut that returns a finished BodyScanUploadMetadataMap.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

/**
 * Creates the builder with this scope's adapters and runs block before build.
 */
inline fun BuilderScope.buildBodyScanUploadMetadata(block: BodyScanUploadMetadataBuilder.()->Unit): BodyScanUploadMetadataMap =
  BodyScanUploadMetadataBuilder(customScalarAdapters).apply(block).build()
