/*
 * Collects ShareableVideo fields, with the typename preset in init, and wraps them in a
 * ShareableVideoMap.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

class ShareableVideoBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<ShareableVideoMap>(customScalarAdapters) {
  init {
    __typename = "ShareableVideo"
  }

  override fun build(): ShareableVideoMap = ShareableVideoMap(__fields)

  /**
   * Stored under the key mediaUrl; reading it before assignment throws.
   */
  var mediaUrl: String by __fields
}
