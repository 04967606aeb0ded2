/*
 * Declares the CurriculumEditorActionsDetails object type with its builder factory, plus a scope
 * extension that builds a CurriculumEditorActionsDetailsMap in a single call.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.BuilderScope

class CurriculumEditorActionsDetails {
  companion object : BuilderFactory<CurriculumEditorActionsDetailsBuilder> {
    val type: ObjectType = ObjectType.Builder(name = "CurriculumEditorActionsDetails").build()

    /**
     * Returns a new builder on each call, tied to the given adapters.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        CurriculumEditorActionsDetailsBuilder = CurriculumEditorActionsDetailsBuilder(customScalarAdapters)
  }
}

public inline fun BuilderScope.buildCurriculumEditorActionsDetails(block:
    CurriculumEditorActionsDetailsBuilder.() -> Unit): CurriculumEditorActionsDetailsMap {
  val builder = CurriculumEditorActionsDetailsBuilder(customScalarAdapters)
  // apply runs the block on the builder and returns that same builder, so build sees every field
  // the block set.
  return builder.apply(block).build()
}
