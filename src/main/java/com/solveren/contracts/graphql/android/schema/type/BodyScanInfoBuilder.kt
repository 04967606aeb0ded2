/*
 * Gathers a body scan's id and status into the inherited field map, each through its own adapter,
 * then wraps that map as a BodyScanInfoMap.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder
import com.solveren.contracts.graphql.android.UuidAdapter
import com.solveren.contracts.graphql.android.schema.type.adapter.BodyScanStatus_ResponseAdapter

class BodyScanInfoBuilder(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<BodyScanInfoMap>(customScalarAdapters) {
  public var scanUuid: java.util.UUID by BuilderProperty(UuidAdapter)

  /**
   * Status enum values are converted by the BodyScanStatus response adapter.
   */
  public var status: BodyScanStatus by BuilderProperty(BodyScanStatus_ResponseAdapter)

  init {
    // The type name is present even when the block assigns no fields.
    __typename = "BodyScanInfo"
  }

  public override fun build(): BodyScanInfoMap = BodyScanInfoMap(__fields)
}
