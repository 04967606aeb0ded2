package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

/**
 * Applies block to a fresh builder with this scope's scalar adapters; unassigned fields stay
 * absent.
 */
public inline fun BuilderScope.buildCurriculumEditorActionsDetails(block:
    CurriculumEditorActionsDetailsBuilder.() -> Unit): CurriculumEditorActionsDetailsMap {
  val builder = CurriculumEditorActionsDetailsBuilder(customScalarAdapters)
  return builder.apply(block).build()
}
