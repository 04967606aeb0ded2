/*
 * Runs the block on a new header builder made with the scope's adapters and returns the built map.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildFaceScanImageUploadHeader(block: (FaceScanImageUploadHeaderBuilder.() -> Unit)): FaceScanImageUploadHeaderMap =
    FaceScanImageUploadHeaderBuilder(customScalarAdapters).apply(block).build()
