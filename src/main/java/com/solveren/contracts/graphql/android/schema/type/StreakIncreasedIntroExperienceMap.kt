/*
 * Read-only map type that forwards every lookup to the wrapped fields map.
 */
package com.solveren.contracts.graphql.android.schema.type

class StreakIncreasedIntroExperienceMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
