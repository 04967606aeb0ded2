/*
 * Builds a GraphQL BodyScanSummary object as a string-keyed field map for Apollo data builders.
 * Each property setter writes into the inherited __fields map, and build wraps that map in a
 * BodyScanSummaryMap.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.adapter.JavaLocalDateAdapter
import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder
import com.solveren.contracts.graphql.android.UuidAdapter
import com.solveren.contracts.graphql.android.schema.type.adapter.BodyScanStatus_ResponseAdapter
import java.time.LocalDate
import java.util.UUID

class BodyScanSummaryBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<BodyScanSummaryMap>(customScalarAdapters) {
  init {
    // Preset in init so every built map carries the GraphQL type name, even if the caller sets no
    // fields.
    __typename = "BodyScanSummary"
  }

  /**
   * UUID, enum and date values pass through their adapters on write and read, unlike the plain
   * fields below.
   */
  var scanUuid: UUID by BuilderProperty(UuidAdapter)

  var status: BodyScanStatus by BuilderProperty(BodyScanStatus_ResponseAdapter)

  var clientCivilDate: LocalDate by BuilderProperty(JavaLocalDateAdapter)

  /**
   * Stored under the property name as is; reading a non-null property that was never set throws,
   * because the key is missing.
   */
  var weightInKg: Double by __fields

  var bodyFatPercent: Double by __fields

  var leanMassPercent: Double by __fields

  var bodyFatPercentMetric: BodyScanMetricMap? by __fields

  var leanMassInKgMetric: BodyScanMetricMap? by __fields

  var fatMassInKgMetric: BodyScanMetricMap? by __fields

  var previewImageUrl: String? by __fields

  var waistToHeightRatioMetric: BodyScanMetricMap? by __fields

  override fun build(): BodyScanSummaryMap = BodyScanSummaryMap(__fields)
}
