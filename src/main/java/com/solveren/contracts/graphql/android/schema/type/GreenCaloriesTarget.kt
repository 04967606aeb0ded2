/*
 * minGreenCalories defaults to Absent, so it is left out of the input rather than sent as null.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.Optional

data class GreenCaloriesTarget(
  val minGreenCalories: Optional<Int?> = Optional.Absent,
)
