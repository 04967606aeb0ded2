/*
 * Applies the block to a new FaceScanProcessing builder made from the scope's adapters and returns
 * its map.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildFaceScanProcessing(block: FaceScanProcessingBuilder.() -> Unit): FaceScanProcessingMap {
   val builder =  FaceScanProcessingBuilder(customScalarAdapters)
   builder.block()
   return builder.build()
}
