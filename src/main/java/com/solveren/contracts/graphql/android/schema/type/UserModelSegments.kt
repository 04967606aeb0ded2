/*
 * Entry point for building UserModelSegments data. The companion object holds the schema object
 * type. As a BuilderFactory, it also hands out a new UserModelSegmentsBuilder bound to the given
 * custom scalar adapters.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class UserModelSegments {
  companion object : BuilderFactory<UserModelSegmentsBuilder> {
    public val type: ObjectType = ObjectType.Builder("UserModelSegments").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        UserModelSegmentsBuilder = UserModelSegmentsBuilder(customScalarAdapters)
  }
}
