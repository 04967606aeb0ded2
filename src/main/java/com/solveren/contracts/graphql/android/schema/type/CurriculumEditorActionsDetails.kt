package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class CurriculumEditorActionsDetails {
  /**
   * Note the plural Actions; this factory builds CurriculumEditorActionsDetailsBuilder, not the
   * singular Action builder.
   */
  companion object : BuilderFactory<CurriculumEditorActionsDetailsBuilder> {
    val type: ObjectType = ObjectType.Builder(name = "CurriculumEditorActionsDetails").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        CurriculumEditorActionsDetailsBuilder = CurriculumEditorActionsDetailsBuilder(customScalarAdapters)
  }
}
