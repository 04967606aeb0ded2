/*
 * A celebration map whose entries are exactly the supplied field map.
 */
package com.solveren.contracts.graphql.android.schema.type

class GoalAchievedCelebrationMap(
  __fields: Map<String, Any?>,
) : GamificationCelebrationMap,
    Map<String, Any?> by __fields
