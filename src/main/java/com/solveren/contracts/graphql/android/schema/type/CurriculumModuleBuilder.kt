/*
 * Builds a CurriculumModule field map. moduleId is handled through UuidAdapter. name and
 * description go straight into __fields under their property names.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder
import com.solveren.contracts.graphql.android.UuidAdapter
import java.util.UUID

public class CurriculumModuleBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<CurriculumModuleMap>(customScalarAdapters) {
  public var moduleId: UUID by BuilderProperty(UuidAdapter)

  public var name: String by __fields

  /**
   * Setting null stores the key with a null value. Never setting it leaves the key out.
   */
  public var description: String? by __fields

  init {
    __typename = "CurriculumModule"
  }

  override public fun build(): CurriculumModuleMap = CurriculumModuleMap(__fields)
}
