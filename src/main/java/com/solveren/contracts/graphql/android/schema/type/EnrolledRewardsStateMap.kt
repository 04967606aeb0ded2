package com.solveren.contracts.graphql.android.schema.type

@Suppress(
  "UNUSED_OBJECT",
  "UNCHECKED_CAST",
  "ReplaceGetOrSet",
  "RemoveRedundantQualifierName",
  "UNUSED_ANONYMOUS_PARAMETER",
  "UNUSED_VARIABLE",
  "RemoveExplicitTypeArguments",
  "RedundantExplicitType",
)
/**
 * Delegates every read to the given map without copying it.
 *
 * Lookups go straight to the passed map, so it is held rather than copied.
 */
public class EnrolledRewardsStateMap(
  __fields: Map<String, Any?>,
) : RewardsStateMap, Map<String, Any?> by __fields
