/*
 * Read-only map of field names to values; every Map call forwards to the wrapped __fields without
 * copying it.
 */
package com.solveren.contracts.graphql.android.schema.type

@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "UNUSED_PARAMETER",
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "RemoveRedundantQualifierName",
  "UNUSED_VARIABLE",
  "UNCHECKED_CAST",
  "DEPRECATION",
  "CanBeVal",
)
public class CoachAnnouncementUserInteractionsPagedMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
