/*
 * Holds the arguments for a recommended buyflow offers request; recommendation type and user id
 * are required.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.Optional

public data class RecommendedBuyflowOffersInput(
  public val recommendationType: String,
  public val userId: String,
  public val surveyAnswers: Optional<List<BuyflowSurveyAnswer>?> = Optional.Absent,
  public val trackingParams: Optional<TrackingParams?> = Optional.Absent,
  public val experiments: Optional<List<MeristemExperimentInfo>?> = Optional.Absent,
)
