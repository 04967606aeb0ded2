/*
 * Creates a builder with the scope's scalar adapters, applies the caller's block to it, and
 * returns the built InsightCallToActionMap.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildInsightCallToAction(block: InsightCallToActionBuilder.() -> Unit):
    InsightCallToActionMap {
  val builder = InsightCallToActionBuilder(customScalarAdapters)
  return builder.apply(block).build()
}
