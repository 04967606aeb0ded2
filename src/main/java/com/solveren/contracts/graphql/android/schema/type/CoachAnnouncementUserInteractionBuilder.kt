/*
 * Stores interaction fields in the inherited field map and wraps that map as the built result.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

class CoachAnnouncementUserInteractionBuilder(customScalarAdapters: CustomScalarAdapters)
  : ObjectBuilder<CoachAnnouncementUserInteractionMap>(customScalarAdapters) {
  init {
    // Set first, so each built map carries its typename.
    __typename = "CoachAnnouncementUserInteraction"
  }

  /**
   * Each property reads and writes a map entry keyed by its own name.
   */
  var coachAnnouncement: CoachAnnouncementMap by __fields

  var viewed: Boolean by __fields

  var acknowledged: Boolean? by __fields

  override fun build() = CoachAnnouncementUserInteractionMap(__fields)
}
