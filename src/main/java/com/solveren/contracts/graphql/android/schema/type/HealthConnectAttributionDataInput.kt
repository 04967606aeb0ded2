package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.Optional

/**
 * Attribution data for Health Connect records. Names of the incoming apps that created the record(s).
 */
data class HealthConnectAttributionDataInput(
  val packageNames: Optional<List<String>> = Optional.Absent,
)
