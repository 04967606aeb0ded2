/*
 * Pairs the CurriculumModule ObjectType with a factory for its builder. buildCurriculumModule
 * takes the scope's adapters, runs the caller's block on a new builder, then builds. A field the
 * block leaves unset is missing from the result.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.BuilderScope
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class CurriculumModule {

  public companion object : BuilderFactory<CurriculumModuleBuilder> {
    public val type: ObjectType = ObjectType.Builder("CurriculumModule").build()

    override
    public fun newBuilder(customScalarAdapters: CustomScalarAdapters): CurriculumModuleBuilder =
        CurriculumModuleBuilder(customScalarAdapters)
  }
}

/**
 * Because this is inline, the block runs directly in the caller. build is called only after the
 * block returns.
 */
public inline fun BuilderScope.buildCurriculumModule(block: CurriculumModuleBuilder.() -> Unit):
    CurriculumModuleMap {
  val builder = CurriculumModuleBuilder(customScalarAdapters)
  return builder.apply(block).build()
}
