/*
 * Exposes a field map as GamificationCelebrationMap through Map delegation.
 */
package com.solveren.contracts.graphql.android.schema.type

@Suppress("unused")
public class OtherGamificationCelebrationMap(
  __fields: Map<String, Any?>,
) : GamificationCelebrationMap, Map<String, Any?> by __fields
