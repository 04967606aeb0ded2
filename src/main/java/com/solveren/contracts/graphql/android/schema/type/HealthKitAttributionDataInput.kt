package com.solveren.contracts.graphql.android.schema.type

/**
 * Attribution data for HealthKit records. Identifies the source of the record.
 */
data class HealthKitAttributionDataInput(
  val bundleIdentifier: String,
  val sourceName: String,
)
