/*
 * Carries a tool id plus optional flag changes; fields left Absent are omitted, unlike an explicit
 * null.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.Optional

data class ToolStatePatch(
  val toolId: ToolId,
  val newEnabled: Optional<Boolean?> = Optional.Absent,
  val newPinned: Optional<Boolean?> = Optional.Absent,
  val newIsInSuccessKit: Optional<Boolean?> = Optional.Absent,
  val newAwardsNoomcoin: Optional<Boolean?> = Optional.Absent
)
