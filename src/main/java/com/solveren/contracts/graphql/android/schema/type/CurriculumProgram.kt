/*
 * Defines the CurriculumProgram object type and gives two ways to get its builder. One is the
 * companion's factory, which returns an unbuilt builder. The other is a scope extension that fills
 * the builder and returns the finished map.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.BuilderScope
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class CurriculumProgram {
  companion object : BuilderFactory<CurriculumProgramBuilder> {
    val type: ObjectType = ObjectType.Builder("CurriculumProgram").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        CurriculumProgramBuilder = CurriculumProgramBuilder(customScalarAdapters)
  }
}

/**
 * Runs the caller's block on a fresh builder that shares the scope's scalar adapters, then returns
 * the built CurriculumProgramMap.
 */
fun BuilderScope.buildCurriculumProgram(block: CurriculumProgramBuilder.() -> Unit): CurriculumProgramMap {
  val builder = CurriculumProgramBuilder(customScalarAdapters)
  block(builder)
  return builder.build()
}
