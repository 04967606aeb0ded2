/*
 * Collects UserModelSegments fields in the inherited __fields map and wraps them in a
 * UserModelSegmentsMap when build is called.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

class UserModelSegmentsBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<UserModelSegmentsMap>(customScalarAdapters) {
  /**
   * Stored under the key "segments"; reading it before any assignment throws
   * NoSuchElementException.
   */
  public var segments: List<UserModelSegmentMap> by __fields

  override fun build(): UserModelSegmentsMap =
      UserModelSegmentsMap(
          __fields = __fields
      )

  init {
     // Set during construction, so every map this builder produces carries its type name.
     __typename = "UserModelSegments"
  }
}
