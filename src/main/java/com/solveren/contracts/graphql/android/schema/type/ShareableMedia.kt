/*
 * Exposes the ShareableMedia object type and, as a builder factory, creates ShareableMediaBuilder
 * instances that carry the given custom scalar adapters for building ShareableMediaMap values.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class ShareableMedia {
  companion object : BuilderFactory<ShareableMediaBuilder> {
    val type: ObjectType = ObjectType.Builder("ShareableMedia").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): ShareableMediaBuilder =
        ShareableMediaBuilder(customScalarAdapters)
  }
}
