/*
 * Exposes the BodyScanSettingsResponse schema object type. Its companion acts as a BuilderFactory,
 * so each newBuilder call returns a fresh BodyScanSettingsResponseBuilder bound to the given
 * custom scalar adapters.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

/**
 * Represents a response to fetch the bodyScanSettings
 */
class BodyScanSettingsResponse {
  companion object : BuilderFactory<BodyScanSettingsResponseBuilder> {
    val type: ObjectType = ObjectType.Builder(name = "BodyScanSettingsResponse").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        BodyScanSettingsResponseBuilder = BodyScanSettingsResponseBuilder(customScalarAdapters)
  }
}
