/*
 * Collects fields for a ProgramFoundationUserSegmentation object and wraps them into its map type.
 * Both properties read and write the shared field map inherited from ObjectBuilder, and build()
 * wraps that map.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder
import com.solveren.contracts.graphql.android.schema.type.adapter.ProgramFoundationUserSegmentationOperator_ResponseAdapter

class ProgramFoundationUserSegmentationBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<ProgramFoundationUserSegmentationMap>(customScalarAdapters) {
  /**
   * The property delegates to the field map itself, so ids is stored under the key "ids"; reading
   * it before assignment throws NoSuchElementException.
   */
  private val idsDelegate = __fields

  var ids: List<String> by idsDelegate

  /**
   * Unlike ids, operator is backed by a BuilderProperty that is given the enum's response adapter.
   */
  private val operatorDelegate = BuilderProperty<ProgramFoundationUserSegmentationOperator>(ProgramFoundationUserSegmentationOperator_ResponseAdapter)

  var operator: ProgramFoundationUserSegmentationOperator by operatorDelegate

  init {
    // Set at construction, so the type name is already in the fields before any caller block runs.
    __typename = "ProgramFoundationUserSegmentation"
  }

  override fun build(): ProgramFoundationUserSegmentationMap = ProgramFoundationUserSegmentationMap(__fields)
}
