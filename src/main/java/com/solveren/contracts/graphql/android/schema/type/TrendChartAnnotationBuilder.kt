/*
 * Builds a TrendChartAnnotation response map: title and subtitle go straight into the inherited
 * __fields map, date and style are written through adapters, and build wraps that same map.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.adapter.JavaLocalDateAdapter
import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder
import com.solveren.contracts.graphql.android.schema.type.adapter.MeasurementSnapshotStyle_ResponseAdapter
import java.time.LocalDate

class TrendChartAnnotationBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<TrendChartAnnotationMap>(customScalarAdapters) {
  init {
    // Set once at construction, so every map this builder produces carries the
    // TrendChartAnnotation typename.
    __typename = "TrendChartAnnotation"
  }

  var title: String by __fields

  var subtitle: String? by __fields

  /**
   * Passed through JavaLocalDateAdapter when assigned, instead of being stored as a raw LocalDate.
   */
  var date: LocalDate by BuilderProperty(JavaLocalDateAdapter)

  var style: MeasurementSnapshotStyle by BuilderProperty(MeasurementSnapshotStyle_ResponseAdapter)

  /**
   * Wraps __fields without copying it here, so later changes to the builder would show in maps it
   * already built.
   */
  override fun build(): TrendChartAnnotationMap = TrendChartAnnotationMap(__fields)
}
