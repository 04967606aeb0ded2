/*
 * Holds tracking input for a GraphQL request: the initial URL, the referrer, five UTM values and a
 * required feature list.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.Optional

/**
 * Absent fields are left out of the input, while Optional.Present(null) sends an explicit null;
 * feature has no default, so every caller must pass it.
 */
data class TrackingParams(
  val initialUrl: Optional<String?> = Optional.Absent,
  val referrer: Optional<String?> = Optional.Absent,
  val utmSource: Optional<String?> = Optional.Absent,
  val utmMedium: Optional<String?> = Optional.Absent,
  val utmCampaign: Optional<String?> = Optional.Absent,
  val utmContent: Optional<String?> = Optional.Absent,
  val utmTerm: Optional<String?> = Optional.Absent,
  val feature: List<String>,
)
