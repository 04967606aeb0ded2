/*
 * Describes the ProgramFoundationUserSegmentation object type: its companion acts as a builder
 * factory that hands out builders bound to the given scalar adapters, and it holds an ObjectType
 * descriptor that carries only the type name.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class ProgramFoundationUserSegmentation {
  companion object : BuilderFactory<ProgramFoundationUserSegmentationBuilder> {
    /**
     * Each call returns a fresh builder, so separate builds don't share field state.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters) = ProgramFoundationUserSegmentationBuilder(customScalarAdapters)

    val type: ObjectType = ObjectType.Builder("ProgramFoundationUserSegmentation")
        .build()
  }
}
