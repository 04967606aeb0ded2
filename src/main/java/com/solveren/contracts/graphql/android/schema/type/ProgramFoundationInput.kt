/*
 * The name and moduleIds fields are required, while description and userSegmentation default to
 * Optional.Absent, which means they are omitted rather than sent as null.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.Optional

data class ProgramFoundationInput(
  val name: String,
  val moduleIds: List<java.util.UUID>,
  val description: Optional<String> = Optional.Absent,
  val userSegmentation: Optional<ProgramFoundationUserSegmentationInput> = Optional.Absent,
)
