/*
 * Collects CoachAnnouncementsConfig fields through properties delegated to the inherited __fields
 * map. Then build wraps that same map as the result.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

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
public class CoachAnnouncementsConfigBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<CoachAnnouncementsConfigMap>(customScalarAdapters) {
  /**
   * Stored under the key isCoachAnnouncementsEnabled, and reading it before it is assigned fails.
   */
  public var isCoachAnnouncementsEnabled: Boolean? by __fields

  init {
    // Set during construction, so the built map carries its typename even when no other field is
    // set.
    __typename = "CoachAnnouncementsConfig"
  }

  /**
   * Wraps the builder's own map without copying, so later setter calls still show in the result.
   */
  public override fun build(): CoachAnnouncementsConfigMap = CoachAnnouncementsConfigMap(__fields)
}
