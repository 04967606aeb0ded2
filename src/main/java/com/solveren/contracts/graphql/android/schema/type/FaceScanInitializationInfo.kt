/*
 * Declares the FaceScanInitializationInfo schema object type and a builder factory for it. It also
 * provides a scope extension that configures and builds one in a single call.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.BuilderScope

class FaceScanInitializationInfo {
  companion object : BuilderFactory<FaceScanInitializationInfoBuilder> {
    val type: ObjectType = ObjectType.Builder("FaceScanInitializationInfo").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        FaceScanInitializationInfoBuilder = FaceScanInitializationInfoBuilder(customScalarAdapters)
  }
}

/**
 * Creates the builder from the scope's scalar adapters, applies the caller's block, then returns
 * the built map.
 */
public inline fun BuilderScope.buildFaceScanInitializationInfo(block:
    FaceScanInitializationInfoBuilder.() -> Unit): FaceScanInitializationInfoMap =
    FaceScanInitializationInfoBuilder(customScalarAdapters).apply(block).build()
