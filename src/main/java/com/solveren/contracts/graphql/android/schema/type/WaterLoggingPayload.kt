/*
 * Describes the WaterLoggingPayload object type and, through its companion, acts as the factory
 * that Apollo data builders use to get a WaterLoggingPayloadBuilder.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

internal class WaterLoggingPayload {
  companion object : BuilderFactory<WaterLoggingPayloadBuilder> {
    val type: ObjectType = ObjectType.Builder("WaterLoggingPayload").build()

    /**
     * Each call returns a new builder bound to the given scalar adapters.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): WaterLoggingPayloadBuilder =
        WaterLoggingPayloadBuilder(customScalarAdapters)
  }
}
