/*
 * The companion of SideEffect acts as its BuilderFactory: it holds the ObjectType named SideEffect
 * and creates a new SideEffectBuilder bound to the given customScalarAdapters.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class SideEffect {
  companion object : BuilderFactory<SideEffectBuilder> {
    val type: ObjectType = ObjectType.Builder("SideEffect").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): SideEffectBuilder =
        SideEffectBuilder(customScalarAdapters)
  }
}
