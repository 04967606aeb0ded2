/*
 * Gathers the fields of one AggregatedMeasurementData object in the inherited field map, then
 * wraps that map as the built result. The oneOf field is stored straight in the map, while both
 * timestamps pass through delegates tied to the LocalDateTime adapter.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.adapter.JavaLocalDateTimeAdapter
import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder
import java.time.LocalDateTime

/**
 * BuilderImplementation for AggregatedMeasurementData
 */
@Suppress(
  "RemoveExplicitTypeArguments",
  "UNCHECKED_CAST",
)
public class AggregatedMeasurementDataBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<AggregatedMeasurementDataMap>(customScalarAdapters) {
  /**
   * Map delegation stores the value under the key "aggregatedMeasurementDataOneOf". Reading it
   * before it is set throws, because the key is missing.
   */
  private val aggregatedMeasurementDataOneOfDelegate: MutableMap<String, Any?> = __fields

  public var aggregatedMeasurementDataOneOf: AggregatedMeasurementDataOneOfMap by
      aggregatedMeasurementDataOneOfDelegate

  private val beginningTimeOfAggregationDelegate: BuilderProperty<LocalDateTime> =
      BuilderProperty(JavaLocalDateTimeAdapter)

  public var beginningTimeOfAggregation: LocalDateTime by beginningTimeOfAggregationDelegate

  private val endTimeOfAggregationDelegate: BuilderProperty<LocalDateTime> =
      BuilderProperty(JavaLocalDateTimeAdapter)

  public var endTimeOfAggregation: LocalDateTime by endTimeOfAggregationDelegate

  init {
    // Records the type name in the field map before any field is assigned.
    __typename = "AggregatedMeasurementData"
  }

  public override fun build(): AggregatedMeasurementDataMap = AggregatedMeasurementDataMap(__fields)
}
