/*
 * Builds a CoachAnnouncementUserInteractions object by storing each property in the inherited
 * field map, then wrapping that map in a CoachAnnouncementUserInteractionsMap.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

class CoachAnnouncementUserInteractionsBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<CoachAnnouncementUserInteractionsMap>(customScalarAdapters) {
  /**
   * Stored under the key "items"; reading it before it is set throws NoSuchElementException.
   */
  var items: List<CoachAnnouncementUserInteractionMap?> by this.__fields

  init {
    // Fixed in init, so every built map carries this type name.
    __typename = "CoachAnnouncementUserInteractions"
  }

  override fun build(): CoachAnnouncementUserInteractionsMap = CoachAnnouncementUserInteractionsMap(__fields)
}
