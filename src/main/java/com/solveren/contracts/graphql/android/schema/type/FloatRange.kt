package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

/**
 * A min and max value where both are of type float
 */
public class FloatRange {
  public companion object : BuilderFactory<FloatRangeBuilder> {
    /**
     * Schema descriptor named "FloatRange"; newBuilder creates a new builder on every call, so
     * callers never share one.
     */
    public val type: ObjectType = ObjectType.Builder(name = "FloatRange").build()

    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters): FloatRangeBuilder =
        FloatRangeBuilder(customScalarAdapters)
  }
}
