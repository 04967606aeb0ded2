/*
 * Exposes the CurriculumEditorActionDetails object type, and its companion acts as a
 * BuilderFactory that creates CurriculumEditorActionDetailsBuilder instances tied to the given
 * scalar adapters.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class CurriculumEditorActionDetails {
  companion object : BuilderFactory<CurriculumEditorActionDetailsBuilder> {
    val type: ObjectType = ObjectType.Builder(name = "CurriculumEditorActionDetails").build()

    /**
     * Each call returns a new builder.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        CurriculumEditorActionDetailsBuilder = CurriculumEditorActionDetailsBuilder(customScalarAdapters)
  }
}
