/*
 * Sort direction, ascending or descending, for queries.
 */
package com.solveren.usertasks

enum class QueryOrdering {
  Ascending,
  Descending,
}
