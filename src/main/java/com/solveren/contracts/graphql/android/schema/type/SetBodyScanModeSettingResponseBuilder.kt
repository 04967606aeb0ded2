/*
 * Collects the fields of one SetBodyScanModeSettingResponse into the inherited __fields map, then
 * wraps that map as the result. The constructor presets __typename, and mode is converted through
 * BodyScanMode_ResponseAdapter rather than stored raw.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder
import com.solveren.contracts.graphql.android.schema.type.adapter.BodyScanMode_ResponseAdapter

class SetBodyScanModeSettingResponseBuilder(
  customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<SetBodyScanModeSettingResponseMap>(customScalarAdapters) {
  /**
   * Updated Body Scan Mode Setting
   */
  var mode: BodyScanMode by BuilderProperty(BodyScanMode_ResponseAdapter)

  init {
    __typename = "SetBodyScanModeSettingResponse"
  }

  override fun build(): SetBodyScanModeSettingResponseMap =
      SetBodyScanModeSettingResponseMap(__fields)
}
