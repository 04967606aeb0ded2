/*
 * Holds the survey id and who dismissed it; both are required strings.
 */
package com.solveren.contracts.graphql.android.schema.type

data class DismissCsatSurveyInput(
  val dismissedBy: String,
  val surveyId: String
)
