package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.Optional

/**
 * A class for filters in body scan listing.
 */
data class BodyScansListFilters(
  /**
   * If provided and true, only successful body scans are requested.
   */
  val onlySuccessful: Optional<Boolean> = Optional.Absent
)
