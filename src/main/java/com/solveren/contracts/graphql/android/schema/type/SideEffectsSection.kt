/*
 * The companion of SideEffectsSection serves as the BuilderFactory for SideEffectsSectionBuilder
 * and holds the ObjectType named SideEffectsSection, the same name its builder sets as __typename.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class SideEffectsSection {
  companion object : BuilderFactory<SideEffectsSectionBuilder> {
    val type: ObjectType = ObjectType.Builder("SideEffectsSection").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): SideEffectsSectionBuilder =
        SideEffectsSectionBuilder(customScalarAdapters)
  }
}
