/*
 * Survey submission input; leaving textFeedback out keeps it Absent, which is distinct from
 * passing an explicit null.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.Optional

data class SubmitCsatSurveyInput(
  val submittedBy: String,
  val surveyId: String,
  val rating: Int,
  val textFeedback: Optional<String?> = Optional.Absent,
)
