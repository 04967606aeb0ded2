/*
 * Holds a cursor page request: page size, sort order and an optional start cursor that is left out
 * by default.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.Optional

data class CursorPagination(
  val first: Int,
  val sort: List<Sort>,
  val after: Optional<String?> = Optional.Absent
)
