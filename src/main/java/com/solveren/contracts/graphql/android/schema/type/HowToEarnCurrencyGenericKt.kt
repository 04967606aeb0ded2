/*
 * Builds a HowToEarnCurrencyGenericMap by running the caller's block on a fresh builder, then
 * calling build.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildHowToEarnCurrencyGeneric(block: HowToEarnCurrencyGenericBuilder.() -> Unit): HowToEarnCurrencyGenericMap {
  val builder = HowToEarnCurrencyGenericBuilder(customScalarAdapters)
  block(builder)
  return builder.build()
}
