/*
 * Links the FaceScanLoadingScreenTips object type to its builder: the companion names the type
 * and, as a BuilderFactory, creates a FaceScanLoadingScreenTipsBuilder from the given scalar
 * adapters.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.BuilderScope
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class FaceScanLoadingScreenTips() {
  public companion object : BuilderFactory<FaceScanLoadingScreenTipsBuilder> {
    public val type: ObjectType = ObjectType.Builder("FaceScanLoadingScreenTips").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters) =
        FaceScanLoadingScreenTipsBuilder(customScalarAdapters)
  }
}

/**
 * Makes a builder with the scope's adapters, runs block on it, and then builds the map.
 */
public inline fun BuilderScope.buildFaceScanLoadingScreenTips(block:
    FaceScanLoadingScreenTipsBuilder.() -> Unit): FaceScanLoadingScreenTipsMap =
    FaceScanLoadingScreenTipsBuilder(customScalarAdapters).apply(block).build()
