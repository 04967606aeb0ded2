/*
 * Sort input whose Absent defaults let callers leave a field out instead of sending null.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.Optional

public data class Sort(
  public val sortKey: Optional<String?> = Optional.Absent,
  public val sortOrder: Optional<SortOrder?> = Optional.Absent,
)
