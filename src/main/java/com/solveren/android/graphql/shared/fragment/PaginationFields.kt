package com.solveren.android.graphql.shared.fragment

import com.apollographql.apollo.api.Executable

/**
 * Useful fields to work with pagination queries
 */
data class PaginationFields(
  /**
   * Information to aid in pagination.
   */
  val pageInfo: PageInfo?,
  /**
   * A count of the total number of objects in this connection, ignoring pagination.
   */
  val totalCount: Int?
) : Executable.Data {
  /**
   * Information about pagination in a connection.
   */
  data class PageInfo(
    /**
     * Tell us what cursor to use to get the next set of elements from server.
     */
    val nextPageCursor: String?,
    /**
     * Tell us what cursor we used to get the element set we have currently.
     */
    val currentPageCursor: String
  )
}
