/*
 * Collects TrendChartMeasurement fields into the inherited __fields map, tagged with the typename
 * set in init, and wraps them in a TrendChartMeasurementMap on build.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.adapter.JavaLocalDateAdapter
import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder
import java.time.LocalDate

public class TrendChartMeasurementBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<TrendChartMeasurementMap>(customScalarAdapters) {
  public var `value`: Double by __fields

  /**
   * Stored through JavaLocalDateAdapter, unlike value, which goes straight into __fields.
   */
  public var date: LocalDate by BuilderProperty(JavaLocalDateAdapter)

  init {
    __typename = "TrendChartMeasurement"
  }

  public override fun build(): TrendChartMeasurementMap = TrendChartMeasurementMap(__fields)}
