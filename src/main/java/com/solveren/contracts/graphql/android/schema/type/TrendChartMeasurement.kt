/*
 * Declares the TrendChartMeasurement object type and two ways to get its builder, the companion's
 * newBuilder and the buildTrendChartMeasurement block. Both paths end in a
 * TrendChartMeasurementMap.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.BuilderScope

/**
 * Measurement that will be part of a Trend Chart.
 */
public class TrendChartMeasurement {
  public companion object : BuilderFactory<TrendChartMeasurementBuilder> {
    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters): TrendChartMeasurementBuilder = TrendChartMeasurementBuilder(customScalarAdapters)

    public val type: ObjectType = ObjectType.Builder("TrendChartMeasurement").build()
  }
}

/**
 * Runs block on a fresh builder bound to the scope's customScalarAdapters and only then calls
 * build, so fields set inside block land in the returned map.
 */
public inline fun BuilderScope.buildTrendChartMeasurement(block: TrendChartMeasurementBuilder.()
    -> Unit): TrendChartMeasurementMap {
  val builder = TrendChartMeasurementBuilder(customScalarAdapters)
  block(builder)
  return builder.build()
}
