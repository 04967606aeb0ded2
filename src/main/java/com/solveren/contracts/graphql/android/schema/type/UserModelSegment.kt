/*
 * The companion acts as the BuilderFactory for UserModelSegment: it holds the type's ObjectType
 * and creates a UserModelSegmentBuilder that uses the caller's custom scalar adapters.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class UserModelSegment {
  companion object : BuilderFactory<UserModelSegmentBuilder> {
    val type: ObjectType = ObjectType.Builder("UserModelSegment").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): UserModelSegmentBuilder
        = UserModelSegmentBuilder(customScalarAdapters)
  }
}
