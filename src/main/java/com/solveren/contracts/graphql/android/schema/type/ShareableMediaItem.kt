/*
 * Declares the ShareableMediaItem union type for Apollo and hands out builders through its
 * companion.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.UnionType

class ShareableMediaItem {
  companion object : BuilderFactory<OtherShareableMediaItemBuilder> {
    /**
     * The union's possible types are the three listed object types, each taken from that type's
     * companion.
     */
    val type: UnionType = UnionType(
          "ShareableMediaItem",
    ShareableImage.type,
    ShareableVideo.type,
    ShareableToggleImage.type
    )

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): OtherShareableMediaItemBuilder =
        OtherShareableMediaItemBuilder(customScalarAdapters)
  }
}
