/*
 * Holds a single list of module maps under curriculumModules, with the type name set at
 * construction.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

public class CurriculumModulesBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<CurriculumModulesMap>(customScalarAdapters) {
  /**
   * Takes maps that are already built, such as those from buildCurriculumModule, and stores the
   * list as given.
   */
  public var curriculumModules: List<CurriculumModuleMap> by __fields

  init {
    __typename = "CurriculumModules"
  }

  override public fun build(): CurriculumModulesMap = CurriculumModulesMap(__fields)
}
