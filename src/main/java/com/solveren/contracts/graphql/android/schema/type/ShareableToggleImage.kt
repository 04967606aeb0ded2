/*
 * Declares the ShareableToggleImage object type and a companion factory that creates its builders
 * with the given scalar adapters.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class ShareableToggleImage {
  companion object : BuilderFactory<ShareableToggleImageBuilder> {
    /**
     * Referenced by the ShareableMediaItem union's member list.
     */
    val type: ObjectType = ObjectType.Builder("ShareableToggleImage").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): ShareableToggleImageBuilder =
        ShareableToggleImageBuilder(customScalarAdapters)
  }
}
