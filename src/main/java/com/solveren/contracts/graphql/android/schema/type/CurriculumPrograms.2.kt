package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

/**
 * Each call runs block on a new builder, then builds once.
 */
fun BuilderScope.buildCurriculumPrograms(block: CurriculumProgramsBuilder.() -> Unit): CurriculumProgramsMap {
  val builder = CurriculumProgramsBuilder(customScalarAdapters)
  block.invoke(builder)
  return builder.build()
}
