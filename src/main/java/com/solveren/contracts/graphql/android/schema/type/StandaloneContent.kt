/*
 * Exposes the StandaloneContent schema object type. Its companion object acts as a BuilderFactory
 * and creates StandaloneContentBuilder instances tied to the caller's custom scalar adapters.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class StandaloneContent {
  public companion object : BuilderFactory<StandaloneContentBuilder> {
    public val type: ObjectType = ObjectType.Builder(name =
        "StandaloneContent").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): StandaloneContentBuilder =
        StandaloneContentBuilder(customScalarAdapters)
  }
}
