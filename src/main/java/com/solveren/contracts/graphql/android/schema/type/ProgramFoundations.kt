/*
 * Describes the ProgramFoundations object type with a builder factory and a name-only ObjectType.
 * It also adds a scope extension that creates a builder with the scope's adapters, applies the
 * caller's block, and builds.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.BuilderScope

class ProgramFoundations {
  companion object : BuilderFactory<ProgramFoundationsBuilder> {
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters) = ProgramFoundationsBuilder(customScalarAdapters)

    val type: ObjectType = ObjectType.Builder("ProgramFoundations")
        .build()
  }
}

/**
 * apply runs the block before build(), so every field set in the block ends up in the returned
 * map.
 */
inline fun BuilderScope.buildProgramFoundations(block: ProgramFoundationsBuilder.() -> Unit): ProgramFoundationsMap = ProgramFoundationsBuilder(customScalarAdapters).apply(block).build()
