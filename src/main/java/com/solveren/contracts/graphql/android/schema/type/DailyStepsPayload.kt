/*
 * Exposes the DailyStepsPayload schema object type and, through the companion, a factory that
 * creates builders tied to given scalar adapters.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

/**
 * Wrapper type for a daily step target
 */
class DailyStepsPayload {
  public companion object : BuilderFactory<DailyStepsPayloadBuilder> {

    public val type: ObjectType = ObjectType.Builder("DailyStepsPayload").build()

    /**
     * Each call constructs a new builder instance, so separate builds do not reuse the same
     * builder.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        DailyStepsPayloadBuilder = DailyStepsPayloadBuilder(customScalarAdapters)
  }
}
