/*
 * Read-only celebration result that implements GamificationCelebrationMap and delegates every Map
 * call to its fields.
 */
package com.solveren.contracts.graphql.android.schema.type

public class StreakIncreasedCelebrationMap(
  __fields: Map<String, Any?>,
) : GamificationCelebrationMap,
    Map<String, Any?> by __fields
