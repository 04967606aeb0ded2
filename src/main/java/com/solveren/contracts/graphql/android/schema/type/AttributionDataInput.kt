/*
 * Holds attribution data as a GraphQL input, where each source is an Optional field that defaults
 * to Absent.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.assertOneOf

import com.apollographql.apollo.api.Optional

/**
 * Attribution Data.
 */
data class AttributionDataInput(
  val bodyTrace: Optional<BodyTraceAttributionDataInput?> = Optional.Absent,
  val googleFit: Optional<GoogleFitAttributionDataInput?> = Optional.Absent,
  val healthKit: Optional<HealthKitAttributionDataInput?> = Optional.Absent,
  val noom: Optional<NoomAppAttributionDataInput?> = Optional.Absent,
  val prismBodyScan: Optional<PrismBodyScanAttributionDataInput?> = Optional.Absent,
  val sHealth: Optional<SHealthAttributionDataInput?> = Optional.Absent,
  val validic: Optional<ValidicAttributionDataInput?> = Optional.Absent,
  val validicV2: Optional<ValidicV2AttributionDataInput?> = Optional.Absent,
  val healthConnect: Optional<HealthConnectAttributionDataInput?> = Optional.Absent,
) {
  init {
    // Runs at construction, so a bad combination fails right away. The input is accepted only when
    // exactly one field is Present with a non-null value. For example, setting only noom passes,
    // while setting none, setting noom plus googleFit, or setting noom to null throws
    // IllegalArgumentException.
    assertOneOf(bodyTrace,
    googleFit,
    healthKit,
    noom,
    prismBodyScan,
    sHealth,
    validic,
    validicV2,
    healthConnect)
  }
}
