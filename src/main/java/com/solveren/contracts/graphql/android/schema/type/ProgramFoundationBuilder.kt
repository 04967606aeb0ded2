/*
 * Fills a ProgramFoundationMap one field at a time, since each property assignment writes into the
 * inherited __fields map. The caller sets the fields it needs, and build then wraps that map.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder
import com.solveren.contracts.graphql.android.UuidAdapter

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class ProgramFoundationBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<ProgramFoundationMap>(customScalarAdapters) {
  // UUID scalars go through the adapter; everything else is stored directly in the field map
  var id: java.util.UUID by BuilderProperty(UuidAdapter)

  var name: kotlin.String by __fields

  var description: kotlin.String? by __fields

  var programConfigId: java.util.UUID by BuilderProperty(UuidAdapter)

  var modules: List<CurriculumModuleMap>? by __fields

  var userSegmentation: ProgramFoundationUserSegmentationMap? by __fields

  var metadata: ProgramFoundationMetadataMap by __fields

  var editorActionDetails: CurriculumEditorActionsDetailsMap by __fields

  /**
   * Sets __typename up front, so every built map carries the object type even if the caller never
   * assigns it.
   */
  init {
    __typename = "ProgramFoundation"
  }

  /**
   * Wraps the collected field map, __typename included, in the result type.
   */
  override fun build(): ProgramFoundationMap = ProgramFoundationMap(__fields)
}
