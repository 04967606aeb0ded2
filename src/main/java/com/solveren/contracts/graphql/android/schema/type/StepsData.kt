/*
 * The companion is the builder factory for StepsData: it creates a StepsDataBuilder with the
 * supplied scalar adapters and exposes the schema ObjectType named StepsData.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class StepsData {
  public companion object : BuilderFactory<StepsDataBuilder> {
    public val type: ObjectType = ObjectType.Builder("StepsData").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): StepsDataBuilder =
        StepsDataBuilder(customScalarAdapters)
  }
}
