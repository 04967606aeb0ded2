/*
 * Creates an InterstitialStateBuilder from the scope's adapters, runs the block on it, and returns
 * the built map.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildInterstitialState(block: InterstitialStateBuilder.() -> Unit):
    InterstitialStateMap {
  val builder = InterstitialStateBuilder(customScalarAdapters)
  return builder.apply(block).build()
}
