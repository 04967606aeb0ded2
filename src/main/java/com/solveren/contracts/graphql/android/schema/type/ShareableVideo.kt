/*
 * Declares the ShareableVideo object type and a companion BuilderFactory that returns
 * ShareableVideoBuilder instances.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class ShareableVideo {
  companion object : BuilderFactory<ShareableVideoBuilder> {
    /**
     * Listed as a member of the ShareableMediaItem union.
     */
    val type: ObjectType = ObjectType.Builder("ShareableVideo").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): ShareableVideoBuilder =
        ShareableVideoBuilder(customScalarAdapters)
  }
}
