/*
 * Builds a paged interaction list as a field map holding items, page info and the type name, then
 * wraps that map for return.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

class CoachAnnouncementUserInteractionsPagedBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<CoachAnnouncementUserInteractionsPagedMap>(customScalarAdapters) {
  /**
   * Stored under the key "items"; reading it before assignment throws NoSuchElementException.
   */
  var items: List<CoachAnnouncementUserInteractionMap?> by this.__fields

  /**
   * Nullable, but reading it while unset still throws.
   */
  var pageInfo: CursorPageInfoMap? by this.__fields

  init {
    __typename = "CoachAnnouncementUserInteractionsPaged"
  }

  override fun build(): CoachAnnouncementUserInteractionsPagedMap = CoachAnnouncementUserInteractionsPagedMap(__fields)
}
