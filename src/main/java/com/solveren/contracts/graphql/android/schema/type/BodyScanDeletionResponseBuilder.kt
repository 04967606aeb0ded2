/*
 * Collects a deletion response's fields into the inherited field map, then wraps that map as a
 * BodyScanDeletionResponseMap.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder
import com.solveren.contracts.graphql.android.UuidAdapter

class BodyScanDeletionResponseBuilder(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<BodyScanDeletionResponseMap>(customScalarAdapters) {
  /**
   * Values assigned here pass through UuidAdapter before they are stored in the field map.
   */
  public var scanUuid: java.util.UUID by BuilderProperty(UuidAdapter)

  init {
    // Set at construction, so the built map carries its type name even if the caller's block sets
    // nothing else.
    __typename = "BodyScanDeletionResponse"
  }

  public override fun build(): BodyScanDeletionResponseMap = BodyScanDeletionResponseMap(__fields)
}
