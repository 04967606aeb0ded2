/*
 * Runs a block against a new builder that uses this scope's scalar adapters, then returns the map
 * that the builder produces.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildCurriculumEditorActionDetails(block:
    CurriculumEditorActionDetailsBuilder.() -> Unit): CurriculumEditorActionDetailsMap {
  val builder = CurriculumEditorActionDetailsBuilder(this.customScalarAdapters)
  block.invoke(builder)
  return builder.build()
}
