/*
 * Read-only view of the built fields, usable as a GamificationCelebrationMap.
 */
package com.solveren.contracts.graphql.android.schema.type

@Suppress("UNCHECKED_CAST")
public class CurrencyEarnedCelebrationMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields, GamificationCelebrationMap
