/*
 * Declares the SimpleMealItem object type, offers builder creation through its companion, and adds
 * a one-call helper that configures and builds a SimpleMealItem map.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.BuilderScope

class SimpleMealItem {
  companion object : BuilderFactory<SimpleMealItemBuilder> {
    val type: ObjectType = ObjectType.Builder("SimpleMealItem").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters) =
        SimpleMealItemBuilder(customScalarAdapters)
  }
}

/**
 * The scope's adapters reach the builder, and build runs only after the block finishes.
 */
public inline fun BuilderScope.buildSimpleMealItem(block: SimpleMealItemBuilder.() -> Unit):
    SimpleMealItemMap = SimpleMealItemBuilder(customScalarAdapters).apply(block).build()
