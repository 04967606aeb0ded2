package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

/**
 * Runs block on a new builder, then returns the built map.
 */
fun BuilderScope.buildCurriculumModules(block: CurriculumModulesBuilder.() -> Unit):
    CurriculumModulesMap {
  val builder = CurriculumModulesBuilder(customScalarAdapters)
  block(builder)
  return builder.build()
}
