package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class BodyScanSummary {
  /**
   * Same pattern as BodyScanSettingsResponse: each newBuilder call returns a new builder.
   */
  companion object : BuilderFactory<BodyScanSummaryBuilder> {
    val type: ObjectType = ObjectType.Builder(name = "BodyScanSummary").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        BodyScanSummaryBuilder = BodyScanSummaryBuilder(customScalarAdapters)
  }
}
