package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class SimpleMealItem {
  /**
   * Because the companion is the factory, SimpleMealItem itself can be passed wherever a
   * BuilderFactory is required.
   */
  companion object : BuilderFactory<SimpleMealItemBuilder> {
    val type: ObjectType = ObjectType.Builder("SimpleMealItem").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters) =
        SimpleMealItemBuilder(customScalarAdapters)
  }
}
