/*
 * Declares the AnnotatedMeasurementTrendChart schema type and two ways to get its builder. The
 * companion acts as a BuilderFactory, and buildAnnotatedMeasurementTrendChart fills a builder
 * inline from a BuilderScope.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.BuilderScope
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class AnnotatedMeasurementTrendChart {
  public companion object : BuilderFactory<AnnotatedMeasurementTrendChartBuilder> {
    public val type: ObjectType = ObjectType.Builder("AnnotatedMeasurementTrendChart").build()

    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        AnnotatedMeasurementTrendChartBuilder =
        AnnotatedMeasurementTrendChartBuilder(customScalarAdapters)
  }
}

public inline fun BuilderScope.buildAnnotatedMeasurementTrendChart(block:
    AnnotatedMeasurementTrendChartBuilder.() -> Unit): AnnotatedMeasurementTrendChartMap {
  // Uses the scope's scalar adapters, runs the block on a fresh builder and returns the built map;
  // any field the block leaves unset is absent from it.
  val builder = AnnotatedMeasurementTrendChartBuilder(this.customScalarAdapters)
  block.invoke(builder)
  return builder.build()
}
