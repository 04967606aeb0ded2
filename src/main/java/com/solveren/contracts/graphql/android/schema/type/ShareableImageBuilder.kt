/*
 * Gathers ShareableImage fields in the inherited field map, then wraps that map as a
 * ShareableImageMap.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

class ShareableImageBuilder(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<ShareableImageMap>(customScalarAdapters) {
  /**
   * Stored under the key "mediaUrl"; reading it before it is set throws.
   */
  var mediaUrl: String by __fields

  init {
    __typename = "ShareableImage"
  }

  override fun build(): ShareableImageMap = ShareableImageMap(__fields = this.__fields)
}
