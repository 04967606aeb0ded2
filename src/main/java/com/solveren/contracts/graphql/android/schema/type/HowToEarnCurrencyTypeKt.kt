/*
 * Builds a union value under a caller-supplied typename.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildOtherHowToEarnCurrencyType(typename: kotlin.String,
    block: OtherHowToEarnCurrencyTypeBuilder.() -> Unit): OtherHowToEarnCurrencyTypeMap {
  val builder = OtherHowToEarnCurrencyTypeBuilder(customScalarAdapters)
  block(builder)
  // Assigned after the block, so it wins over any typename set there.
  builder.__typename = typename
  return builder.build()
}
