/*
 * Runs the block on a new builder made from the scope's adapters, then returns the built map.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildFaceScanNotStarted(block: FaceScanNotStartedBuilder.() -> Unit): FaceScanNotStartedMap {
   val builder =  FaceScanNotStartedBuilder(customScalarAdapters)
   builder.block()
   return builder.build()
}
