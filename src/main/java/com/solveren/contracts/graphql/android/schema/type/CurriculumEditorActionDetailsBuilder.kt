/*
 * Collects the fields of a CurriculumEditorActionDetails object into the inherited field map and
 * then wraps that map in a CurriculumEditorActionDetailsMap. Each property is delegated to a
 * BuilderProperty that uses the adapter for its type.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.adapter.JavaLocalDateTimeAdapter
import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder
import com.apollographql.apollo.api.nullable
import com.solveren.contracts.graphql.android.schema.type.adapter.CurriculumEditorAction_ResponseAdapter
import java.time.LocalDateTime

class CurriculumEditorActionDetailsBuilder(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<CurriculumEditorActionDetailsMap>(customScalarAdapters) {
  var actionType: CurriculumEditorAction by
      BuilderProperty(CurriculumEditorAction_ResponseAdapter)

  /**
   * The nullable adapter allows null as a value here, while actionType has no such wrapper.
   */
  var actionLastTakenAt: LocalDateTime? by
      BuilderProperty(JavaLocalDateTimeAdapter.nullable())

  /**
   * The type name is set once at construction, before the caller assigns any field.
   */
  init {
    __typename = "CurriculumEditorActionDetails"
  }

  /**
   * The result wraps the builder's own field map.
   */
  override fun build(): CurriculumEditorActionDetailsMap = CurriculumEditorActionDetailsMap(
      __fields = __fields
  )
}
