/*
 * Fills a field map for a ShareableToggleImage, with the typename preset, and wraps it in a
 * ShareableToggleImageMap.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

class ShareableToggleImageBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<ShareableToggleImageMap>(customScalarAdapters) {
  init {
    __typename = "ShareableToggleImage"
  }

  override fun build(): ShareableToggleImageMap = ShareableToggleImageMap(__fields)

  /**
   * Each property reads and writes its same-named key; reading one that was never set throws
   * NoSuchElementException.
   */
  var mediaUrl1: String by __fields

  var toggleButtonTitle1: String by __fields

  var mediaUrl2: String by __fields

  var toggleButtonTitle2: String by __fields
}
