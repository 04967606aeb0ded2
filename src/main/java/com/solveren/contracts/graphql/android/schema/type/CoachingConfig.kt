/*
 * Exposes the CoachingConfig schema type and acts as a factory for CoachingConfigBuilder
 * instances.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class CoachingConfig {
  public companion object : BuilderFactory<CoachingConfigBuilder> {
    public val type: ObjectType = ObjectType.Builder("CoachingConfig").build()

    /**
     * Each call returns a new builder bound to the given scalar adapters.
     */
    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        CoachingConfigBuilder {
      return CoachingConfigBuilder(customScalarAdapters)
    }
  }
}
