/*
 * Builds HomeLargeContent maps. The companion supplies the schema ObjectType and, as a
 * BuilderFactory, creates builders. buildHomeLargeContent runs a configuration block on a fresh
 * builder.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.BuilderScope

class HomeLargeContent {
  companion object : BuilderFactory<HomeLargeContentBuilder> {
    val type: ObjectType = ObjectType.Builder("HomeLargeContent").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): HomeLargeContentBuilder =
        HomeLargeContentBuilder(customScalarAdapters)
  }
}

public inline fun BuilderScope.buildHomeLargeContent(block: HomeLargeContentBuilder.() -> Unit): HomeLargeContentMap {
  val builder = HomeLargeContentBuilder(customScalarAdapters = customScalarAdapters)
  // apply runs the block to set the fields before build turns them into a map.
  return builder.apply(block).build()
}
