/*
 * Collects the fields of one CurriculumProgram object and turns them into a CurriculumProgramMap.
 * Each property is stored in the shared __fields map, and build wraps that map.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder
import com.solveren.contracts.graphql.android.UuidAdapter
import java.util.UUID

class CurriculumProgramBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<CurriculumProgramMap>(customScalarAdapters) {
  /**
   * Stored through UuidAdapter, unlike name and description, which go into __fields as given.
   */
  var programConfigId: UUID by BuilderProperty(UuidAdapter)

  var name: String by __fields

  var description: String? by __fields

  init {
    // Sets the typename up front, so every built map carries it even if the block sets nothing
    // else.
    __typename = "CurriculumProgram"
  }

  /**
   * Fields that were never assigned are simply absent from the resulting map.
   */
  override fun build(): CurriculumProgramMap = CurriculumProgramMap(__fields)
}
