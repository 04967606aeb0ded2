/*
 * Collects the fields of a CurriculumEditorActionsDetails object into the builder's shared
 * __fields map and wraps that map on build. nextEditorActions goes through BuilderProperty with a
 * list form of the CurriculumEditorAction response adapter, while editorActionDetails is kept as
 * given.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.list

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder
import com.solveren.contracts.graphql.android.schema.type.adapter.CurriculumEditorAction_ResponseAdapter

public class CurriculumEditorActionsDetailsBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<CurriculumEditorActionsDetailsMap>(customScalarAdapters) {
  public var nextEditorActions: List<CurriculumEditorAction> by
      BuilderProperty(CurriculumEditorAction_ResponseAdapter.list())

  /**
   * Stored under its own property name. Reading it before it is set throws, because a
   * map-delegated property has no default.
   */
  public var editorActionDetails: List<CurriculumEditorActionDetailsMap> by __fields

  init {
    // Set at construction so the type name is present even when the caller sets no other field.
    __typename = "CurriculumEditorActionsDetails"
  }

  /**
   * Passes the collected map as it stands, so a field that was never set is simply missing from
   * the result.
   */
  override public fun build(): CurriculumEditorActionsDetailsMap =
      CurriculumEditorActionsDetailsMap(__fields)
}
