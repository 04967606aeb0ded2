/*
 * Fills the ObjectBuilder's __fields map through typed properties and wraps it in a
 * SuccessKitToolMap. __typename is set at construction, before any field is assigned. id is
 * converted through ToolId_ResponseAdapter, while the four optional strings are stored in the map
 * as they are.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder
import com.solveren.contracts.graphql.android.schema.type.adapter.ToolId_ResponseAdapter

class SuccessKitToolBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<SuccessKitToolMap>(customScalarAdapters) {
  init {
    __typename = "SuccessKitTool"
  }

  override fun build(): SuccessKitToolMap = SuccessKitToolMap(__fields)

  /**
   * Stored through BuilderProperty with ToolId_ResponseAdapter instead of direct map delegation,
   * so the ToolId value is converted by that adapter.
   */
  var id: ToolId by BuilderProperty(ToolId_ResponseAdapter)

  var contentUrl: String? by __fields

  var imageUrl: String? by __fields

  var subhead: String? by __fields

  var title: String? by __fields
}
