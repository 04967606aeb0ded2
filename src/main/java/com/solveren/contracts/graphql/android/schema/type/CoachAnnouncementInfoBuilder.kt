/*
 * Collects CoachAnnouncementInfo fields, each stored in __fields under its property name, and
 * wraps them in a CoachAnnouncementInfoMap on build.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

class CoachAnnouncementInfoBuilder(
    customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<CoachAnnouncementInfoMap>(customScalarAdapters) {
  init {
    __typename = "CoachAnnouncementInfo"
  }

  /**
   * Takes an already built CoachAnnouncementMap, so a nested announcement must be built first.
   */
  var coachAnnouncement: CoachAnnouncementMap? by __fields

  var viewedByCount: Int? by __fields

  var targetedCoachesCount: Int? by __fields

  var acknowledgedByCount: Int? by __fields

  override fun build(): CoachAnnouncementInfoMap = CoachAnnouncementInfoMap(__fields)
}
