/*
 * Collects CursorPageInfo fields in the inherited __fields map and wraps that map on build.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

class CursorPageInfoBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<CursorPageInfoMap>(customScalarAdapters) {
  /**
   * Map-delegated, so reading it before any assignment throws NoSuchElementException for the
   * missing key.
   */
  var currentPageCursor: String by __fields

  var nextPageCursor: String? by __fields

  init {
    __typename = "CursorPageInfo"
  }

  override fun build(): CursorPageInfoMap = CursorPageInfoMap(__fields)
}
