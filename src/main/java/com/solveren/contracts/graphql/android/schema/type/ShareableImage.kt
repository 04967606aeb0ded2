/*
 * Exposes the ShareableImage object type and, as a builder factory, creates a
 * ShareableImageBuilder bound to the given custom scalar adapters, whose build() yields a
 * ShareableImageMap.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class ShareableImage {
  companion object : BuilderFactory<ShareableImageBuilder> {
    val type: ObjectType = ObjectType.Builder("ShareableImage").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): ShareableImageBuilder =
        ShareableImageBuilder(customScalarAdapters)
  }
}
