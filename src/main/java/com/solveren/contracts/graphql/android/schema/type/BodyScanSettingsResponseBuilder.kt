/*
 * Collects BodyScanSettingsResponse fields through property delegates into the inherited field
 * map, then wraps that map as a BodyScanSettingsResponseMap.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.nullable

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder
import com.solveren.contracts.graphql.android.schema.type.adapter.BodyScanMode_ResponseAdapter

class BodyScanSettingsResponseBuilder(
  customScalarAdapters: CustomScalarAdapters,
) :
    ObjectBuilder<BodyScanSettingsResponseMap>(customScalarAdapters) {
  /**
   * Body Scan mode
   */
  var mode: BodyScanMode? by BuilderProperty(BodyScanMode_ResponseAdapter.nullable())

  /**
   * Show avatar or not
   */
  var showAvatar: Boolean? by __fields

  init {
    // The typename is set during construction, so it is already present before any caller block
    // assigns mode or showAvatar.
    __typename = "BodyScanSettingsResponse"
  }

  /**
   * Passes the accumulated field map to the map wrapper; fields that were never assigned are not
   * added here.
   */
  override fun build(): BodyScanSettingsResponseMap = BodyScanSettingsResponseMap(__fields)
}
