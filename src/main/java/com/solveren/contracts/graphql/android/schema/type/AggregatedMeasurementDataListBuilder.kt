/*
 * Gathers one AggregatedMeasurementDataList object in the inherited field map and returns it
 * wrapped as a read-only map.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

/**
 * BuilderImplementation for AggregatedMeasurementDataList
 */
@Suppress(
  "RemoveExplicitTypeArguments",
  "UNCHECKED_CAST",
)
public class AggregatedMeasurementDataListBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<AggregatedMeasurementDataListMap>(customScalarAdapters) {
  /**
   * Map delegation keys the list by its property name. Reading it before any assignment throws.
   */
  private val aggregatedMeasurementsDelegate: MutableMap<String, Any?> = __fields

  public var aggregatedMeasurements: List<AggregatedMeasurementDataMap> by
      aggregatedMeasurementsDelegate

  init {
    __typename = "AggregatedMeasurementDataList"
  }

  /**
   * The result wraps this builder's own field map.
   */
  public override fun build(): AggregatedMeasurementDataListMap =
      AggregatedMeasurementDataListMap(__fields)
}
