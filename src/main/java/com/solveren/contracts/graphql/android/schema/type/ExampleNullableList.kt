package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

@Suppress("NAME_SHADOWING")
public class ExampleNullableList {
  public companion object : BuilderFactory<ExampleNullableListBuilder> {
    public val type: ObjectType = ObjectType.Builder("ExampleNullableList").build()

    /**
     * Each call constructs a new ExampleNullableListBuilder with the given adapters; no builder is
     * cached here.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): ExampleNullableListBuilder =
        ExampleNullableListBuilder(customScalarAdapters)
  }
}
