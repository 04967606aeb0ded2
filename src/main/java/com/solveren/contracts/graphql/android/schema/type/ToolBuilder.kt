/*
 * Accumulates a Tool object's fields and wraps them in a ToolMap on build; id passes through
 * ToolId_ResponseAdapter, while the other properties read and write the inherited __fields map
 * directly.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder
import com.solveren.contracts.graphql.android.schema.type.adapter.ToolId_ResponseAdapter

public class ToolBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<ToolMap>(customScalarAdapters) {
  public var id: ToolId by BuilderProperty(ToolId_ResponseAdapter)

  public var contentUrl: String by __fields

  public var metadata: ToolMetadataMap? by __fields

  public var enabled: Boolean by __fields

  public var pinned: Boolean by __fields

  public var awardsNoomcoin: Boolean by __fields

  /**
   * Sets __typename on construction, before any property is assigned.
   */
  init {
    __typename = "Tool"
  }

  override fun build(): ToolMap = ToolMap(
    __fields = __fields,
  )
}
