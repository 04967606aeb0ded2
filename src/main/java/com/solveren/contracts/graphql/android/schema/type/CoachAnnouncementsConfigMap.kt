/*
 * Read-only Map view of built CoachAnnouncementsConfig fields, and every Map operation forwards to
 * the supplied __fields without copying.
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
public class CoachAnnouncementsConfigMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
