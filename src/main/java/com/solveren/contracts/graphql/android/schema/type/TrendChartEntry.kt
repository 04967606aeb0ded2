package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.UnionType

class TrendChartEntry {
  /**
   * A union has no fields of its own, so this factory yields OtherTrendChartEntryBuilder rather
   * than a member's builder.
   */
  companion object : BuilderFactory<OtherTrendChartEntryBuilder> {
    val type: UnionType = UnionType("TrendChartEntry", TrendChartMeasurement.type,
        TrendChartAnnotation.type)

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        OtherTrendChartEntryBuilder = OtherTrendChartEntryBuilder(customScalarAdapters)
  }
}
