/*
 * Pairs the CurriculumModules ObjectType with a builder factory. buildCurriculumModules creates a
 * builder from the scope's adapters, applies the block, then returns the built map.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.BuilderScope

public class CurriculumModules {

  public companion object : BuilderFactory<CurriculumModulesBuilder> {
    public val type: ObjectType = ObjectType.Builder("CurriculumModules").build()

    override
    public fun newBuilder(customScalarAdapters: CustomScalarAdapters): CurriculumModulesBuilder =
        CurriculumModulesBuilder(customScalarAdapters)
  }
}

/**
 * Unlike buildCurriculumModule, this is not inline. It still calls the block before build.
 */
fun BuilderScope.buildCurriculumModules(block: CurriculumModulesBuilder.() -> Unit):
    CurriculumModulesMap {
  val builder = CurriculumModulesBuilder(customScalarAdapters)
  block(builder)
  return builder.build()
}
