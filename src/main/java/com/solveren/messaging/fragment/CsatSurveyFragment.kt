/*
 * Holds one Csat survey read from a GraphQL response; id, type and status are required, while
 * rating and textFeedback may be null.
 */
package com.solveren.messaging.fragment

import com.apollographql.apollo.api.Executable
import com.solveren.contracts.graphql.android.schema.type.CsatSurveyStatus
import com.solveren.contracts.graphql.android.schema.type.CsatSurveyType

data class CsatSurveyFragment(
  val id: kotlin.String,
  val type: CsatSurveyType,
  val status: CsatSurveyStatus,
  val rating: Int?,
  val textFeedback: String?,
) : Executable.Data
