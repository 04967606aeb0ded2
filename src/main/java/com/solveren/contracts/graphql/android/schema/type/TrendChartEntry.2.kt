package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildOtherTrendChartEntry(typename: String,
    block: OtherTrendChartEntryBuilder.() -> Unit): OtherTrendChartEntryMap {
  val builder = OtherTrendChartEntryBuilder(customScalarAdapters)
  block(builder)
  // Set after the block runs, so the given typename always wins over any set inside it.
  builder.__typename = typename
  return builder.build()
}
