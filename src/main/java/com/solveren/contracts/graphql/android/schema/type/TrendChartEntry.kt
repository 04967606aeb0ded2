/*
 * Declares the TrendChartEntry union of TrendChartMeasurement and TrendChartAnnotation and builds
 * generic entries through OtherTrendChartEntryBuilder, whose typename the caller supplies.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.UnionType
import com.apollographql.apollo.api.BuilderScope

class TrendChartEntry {
  companion object : BuilderFactory<OtherTrendChartEntryBuilder> {
    val type: UnionType = UnionType("TrendChartEntry", TrendChartMeasurement.type,
        TrendChartAnnotation.type)

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        OtherTrendChartEntryBuilder = OtherTrendChartEntryBuilder(customScalarAdapters)
  }
}

public inline fun BuilderScope.buildOtherTrendChartEntry(typename: String,
    block: OtherTrendChartEntryBuilder.() -> Unit): OtherTrendChartEntryMap {
  val builder = OtherTrendChartEntryBuilder(customScalarAdapters)
  // The block runs before the typename is assigned.
  block(builder)
  // Because this line comes after block, any __typename set inside block is replaced by the
  // typename argument.
  builder.__typename = typename
  return builder.build()
}
