/*
 * Assembles an OtherTrendChartEntryMap from field values gathered by the Apollo ObjectBuilder,
 * giving a TrendChartEntryMap that is backed by a plain key-value map.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

public class OtherTrendChartEntryBuilder(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<OtherTrendChartEntryMap>(customScalarAdapters) {
  /**
   * The accumulated __fields are handed to the map, which answers its Map calls by delegating to
   * them, so fields must be set before build is called.
   */
  public override fun build(): OtherTrendChartEntryMap = OtherTrendChartEntryMap(__fields)
}
