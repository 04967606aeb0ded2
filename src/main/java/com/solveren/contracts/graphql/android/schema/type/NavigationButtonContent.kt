/*
 * Exposes the NavigationButtonContent object type and gives two ways to build it. The companion
 * works as a factory that takes custom scalar adapters. An extension on BuilderScope fills a
 * builder and builds it in one call.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.BuilderScope
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class NavigationButtonContent {
    companion object : BuilderFactory<NavigationButtonContentBuilder> {
        val type: ObjectType = ObjectType.Builder("NavigationButtonContent").build()

        override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
                NavigationButtonContentBuilder = NavigationButtonContentBuilder(customScalarAdapters)
    }
}

/**
 * Runs the block on a fresh builder that uses the scope's adapters, then returns the map wrapped
 * around the fields the block set.
 */
public inline fun BuilderScope.buildNavigationButtonContent(crossinline block: NavigationButtonContentBuilder.() -> Unit):
        NavigationButtonContentMap {
    return NavigationButtonContentBuilder(customScalarAdapters).apply(block).build()
}
