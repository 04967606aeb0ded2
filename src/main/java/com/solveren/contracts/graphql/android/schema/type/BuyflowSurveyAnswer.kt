/*
 * Pairs a question id with its answer, kept as a JSON string.
 */
package com.solveren.contracts.graphql.android.schema.type

data class BuyflowSurveyAnswer(
  val questionId: String,
  val answerJson: String,
)
