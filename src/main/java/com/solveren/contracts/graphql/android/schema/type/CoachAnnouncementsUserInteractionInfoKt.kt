/*
 * Builds a CoachAnnouncementsUserInteractionInfoMap inside a BuilderScope, reusing the scope's
 * scalar adapters.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

public inline
    fun BuilderScope.buildCoachAnnouncementsUserInteractionInfo(block:
    CoachAnnouncementsUserInteractionInfoBuilder.() -> Unit):
    CoachAnnouncementsUserInteractionInfoMap {
  return CoachAnnouncementsUserInteractionInfoBuilder(customScalarAdapters =
      customScalarAdapters).apply {
    // The block runs with the builder as receiver, so it sets fields before build() is called.
    block()
  }.build()
}
