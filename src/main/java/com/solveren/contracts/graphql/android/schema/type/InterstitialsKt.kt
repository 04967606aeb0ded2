/*
 * Runs the block on a fresh InterstitialsBuilder that shares the scope's scalar adapters, then
 * returns the built map.
 */
@file:JvmName("InterstitialsKt")

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildInterstitials(block: InterstitialsBuilder.() -> Unit):
    InterstitialsMap {
  val builder = InterstitialsBuilder(customScalarAdapters = this.customScalarAdapters)
  builder.block()
  return builder.build()
}
