/*
 * Input data holding four optional experiment strings; each defaults to Optional.Absent, so an
 * unset field stays distinct from an explicit null.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.Optional

data class MeristemExperimentInfo(
  val context: Optional<String?> = Optional.Absent,
  val experimentName: Optional<String?> = Optional.Absent,
  val variationName: Optional<String?> = Optional.Absent,
  val sha: Optional<String?> = Optional.Absent
)
