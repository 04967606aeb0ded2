/*
 * Gathers ShareableMedia fields in the inherited map and wraps it as a ShareableMediaMap on build.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

class ShareableMediaBuilder(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<ShareableMediaMap>(customScalarAdapters) {
  var text: String? by __fields

  /**
   * Takes any ShareableMediaItemMap, such as one from buildShareableImage.
   */
  var item: ShareableMediaItemMap by __fields

  var type: String by __fields

  init {
    __typename = "ShareableMedia"
  }

  override fun build(): ShareableMediaMap = ShareableMediaMap(__fields = this.__fields)
}
