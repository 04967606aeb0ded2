/*
 * Holds the "CompositeMealItem" ObjectType descriptor. Its companion BuilderFactory creates
 * CompositeMealItemBuilder instances tied to the given custom scalar adapters, for code that works
 * through the factory interface.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class CompositeMealItem {
  companion object : BuilderFactory<CompositeMealItemBuilder> {
    val type: ObjectType = ObjectType.Builder("CompositeMealItem").build()


    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): CompositeMealItemBuilder =
        CompositeMealItemBuilder(customScalarAdapters)
  }
}
