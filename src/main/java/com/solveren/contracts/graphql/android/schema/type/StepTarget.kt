/*
 * Input value whose default minStepCount of Absent omits the field instead of sending null.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.Optional

public data class StepTarget(
  public val minStepCount: Optional<Int?> = Optional.Absent,
)
