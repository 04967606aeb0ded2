package com.solveren.contracts.graphql.android.schema.type

/**
 * Input for a user segmentation. Contains a list of IDs and an operator.
 */
data class ProgramFoundationUserSegmentationInput(
  val ids: List<String>,
  val operator: ProgramFoundationUserSegmentationOperator,
)
