/*
 * Exposes the DashboardAiacConfig schema object type and, through the companion, a factory that
 * creates builders tied to given scalar adapters.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

/**
 * Config for Aiac on the dashboard
 */
class DashboardAiacConfig {
  public companion object : BuilderFactory<DashboardAiacConfigBuilder> {

    public val type: ObjectType = ObjectType.Builder("DashboardAiacConfig").build()

    /**
     * Each call constructs a new builder instance, so separate builds do not reuse the same
     * builder.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        DashboardAiacConfigBuilder = DashboardAiacConfigBuilder(customScalarAdapters)
  }
}
