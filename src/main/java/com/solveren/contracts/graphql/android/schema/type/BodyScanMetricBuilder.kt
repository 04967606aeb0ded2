/*
 * Builds a BodyScanMetric map. value is stored straight into the field map, while label goes
 * through the health-label response adapter, wrapped so that null is accepted.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder
import com.apollographql.apollo.api.nullable
import com.solveren.contracts.graphql.android.schema.type.adapter.BodyScanMetricHealthLabel_ResponseAdapter

public class BodyScanMetricBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<BodyScanMetricMap>(customScalarAdapters) {
  init {
    __typename = "BodyScanMetric"
  }

  /**
   * Non-null Double. Reading it before it is assigned fails, because a delegated map read throws
   * on a missing key.
   */
  public var `value`: Double by __fields

  /**
   * Without nullable(), the enum adapter would not accept a null label.
   */
  public var `label`: BodyScanMetricHealthLabel? by BuilderProperty(BodyScanMetricHealthLabel_ResponseAdapter.nullable())

  public override fun build(): BodyScanMetricMap = BodyScanMetricMap(__fields = __fields)
}
