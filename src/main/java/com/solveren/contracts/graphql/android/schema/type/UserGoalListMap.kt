/*
 * Read-only map type that forwards every Map call to the given field map.
 */
package com.solveren.contracts.graphql.android.schema.type

class UserGoalListMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
