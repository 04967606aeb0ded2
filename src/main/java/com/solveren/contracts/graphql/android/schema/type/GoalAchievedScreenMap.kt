/*
 * Read-only screen map that delegates all lookups to the given fields.
 */
package com.solveren.contracts.graphql.android.schema.type

class GoalAchievedScreenMap(
  __fields: Map<String, Any?>,
) : CurrencyEarnedModalScreenMap,
    Map<String, Any?> by __fields
