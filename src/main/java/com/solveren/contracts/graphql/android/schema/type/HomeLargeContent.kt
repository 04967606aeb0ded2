package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class HomeLargeContent {
  /**
   * The companion hands out builders through the factory and holds the schema type name.
   */
  companion object : BuilderFactory<HomeLargeContentBuilder> {
    val type: ObjectType = ObjectType.Builder("HomeLargeContent").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): HomeLargeContentBuilder =
        HomeLargeContentBuilder(customScalarAdapters)
  }
}
