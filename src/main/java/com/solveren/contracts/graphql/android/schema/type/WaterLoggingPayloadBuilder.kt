/*
 * Accumulates WaterLoggingPayload fields in the inherited field map, then wraps that map as a
 * WaterLoggingPayloadMap when build is called.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

class WaterLoggingPayloadBuilder internal constructor(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<WaterLoggingPayloadMap>(customScalarAdapters) {
  /**
   * Non-null, so reading it before assigning it fails because the key is absent.
   */
  var targetInLiters: Double by __fields

  init {
    this.__typename = "WaterLoggingPayload"
  }

  override fun build(): WaterLoggingPayloadMap = WaterLoggingPayloadMap(__fields)
}
