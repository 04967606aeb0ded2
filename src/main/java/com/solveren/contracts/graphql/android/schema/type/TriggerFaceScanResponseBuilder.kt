/*
 * Collects the optional scanId into __fields, tagged with the TriggerFaceScanResponse typename,
 * and wraps them in a map on build.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder
import com.apollographql.apollo.api.nullable
import com.solveren.contracts.graphql.android.UuidAdapter
import java.util.UUID

public class TriggerFaceScanResponseBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<TriggerFaceScanResponseMap>(customScalarAdapters) {
  /**
   * Uses a nullable wrapper around UuidAdapter, so null is accepted as a value.
   */
  public var scanId: UUID? by BuilderProperty(UuidAdapter.nullable())

  init {
    __typename = "TriggerFaceScanResponse"
  }

  public override fun build(): TriggerFaceScanResponseMap = TriggerFaceScanResponseMap(__fields)}
