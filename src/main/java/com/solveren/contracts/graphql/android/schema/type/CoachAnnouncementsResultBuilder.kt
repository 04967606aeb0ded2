/*
 * Collects a page of announcement items and its paging info into the inherited __fields map. Then
 * build wraps that same map as the result.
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
public class CoachAnnouncementsResultBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<CoachAnnouncementsResultMap>(customScalarAdapters) {
  /**
   * Its type is non-null, but reading it before it is assigned still fails, because the key is
   * absent.
   */
  public var items: List<CoachAnnouncementInfoMap> by __fields

  /**
   * Because it is nullable, null can be stored explicitly, but an unset key still fails on read.
   */
  public var pageInfo: CursorPageInfoMap? by __fields

  init {
    // Set during construction, so the result always carries its typename.
    __typename = "CoachAnnouncementsResult"
  }

  /**
   * Wraps the same map without copying, so later setter calls still show in the result.
   */
  public override fun build(): CoachAnnouncementsResultMap = CoachAnnouncementsResultMap(__fields)
}
