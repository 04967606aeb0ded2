/*
 * Collects CoachAnnouncementsUserInteractionInfo fields in the inherited __fields map, then wraps
 * them in a CoachAnnouncementsUserInteractionInfoMap.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

public class CoachAnnouncementsUserInteractionInfoBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<CoachAnnouncementsUserInteractionInfoMap>(customScalarAdapters) {
  /**
   * Delegated to the map: assigning stores the value under its property name, and reading a key
   * that was never set throws instead of returning null.
   */
  public var numberOfNewAcknowledgeAnnouncements: Int? by __fields

  public var numberOfUnseenAnnouncements: Int? by __fields

  init {
    // Set before any caller block runs.
    __typename = "CoachAnnouncementsUserInteractionInfo"
  }

  public override fun build(): CoachAnnouncementsUserInteractionInfoMap =
      CoachAnnouncementsUserInteractionInfoMap(__fields = __fields)
}
