/*
 * Builds the CurriculumPrograms container map from a list of already built program maps.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

class CurriculumProgramsBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<CurriculumProgramsMap>(customScalarAdapters) {
  /**
   * Takes finished CurriculumProgramMap values, not builders, so each entry must be built first.
   */
  var programs: List<CurriculumProgramMap> by __fields

  init {
    __typename = "CurriculumPrograms"
  }

  override fun build(): CurriculumProgramsMap = CurriculumProgramsMap(__fields)
}
