/*
 * Defines the CurriculumPrograms container type, which holds a list of programs. Its companion
 * factory returns an empty builder. The scope extension fills a builder and returns the built map,
 * which makes it the usual way to nest program maps.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.BuilderScope

class CurriculumPrograms {
  companion object : BuilderFactory<CurriculumProgramsBuilder> {
    val type: ObjectType = ObjectType.Builder("CurriculumPrograms").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        CurriculumProgramsBuilder = CurriculumProgramsBuilder(customScalarAdapters)
  }
}

/**
 * The block can call buildCurriculumProgram on the same scope to make each entry of programs.
 */
fun BuilderScope.buildCurriculumPrograms(block: CurriculumProgramsBuilder.() -> Unit): CurriculumProgramsMap {
  val builder = CurriculumProgramsBuilder(customScalarAdapters)
  block.invoke(builder)
  return builder.build()
}
