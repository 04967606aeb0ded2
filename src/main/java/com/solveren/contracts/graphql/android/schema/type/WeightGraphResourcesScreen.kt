/*
 * Pairs the WeightGraphResourcesScreen companion factory with a scoped build function. The factory
 * supplies the type descriptor and new builders. The function takes its adapters from the
 * enclosing BuilderScope, applies the caller's block and returns the finished map.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.BuilderScope

class WeightGraphResourcesScreen {
  companion object : BuilderFactory<WeightGraphResourcesScreenBuilder> {
    /**
     * the [ObjectType] associated with this class
     */
    val type: ObjectType = ObjectType.Builder("WeightGraphResourcesScreen").build()

    /**
     * @return an instance of [WeightGraphResourcesScreenBuilder]
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        WeightGraphResourcesScreenBuilder = WeightGraphResourcesScreenBuilder(customScalarAdapters)
  }
}

/**
 * Works like newBuilder followed by apply and build, without going through the companion.
 */
fun BuilderScope.buildWeightGraphResourcesScreen(block: WeightGraphResourcesScreenBuilder.() -> Unit): WeightGraphResourcesScreenMap =
    WeightGraphResourcesScreenBuilder(customScalarAdapters).apply(block).build()
