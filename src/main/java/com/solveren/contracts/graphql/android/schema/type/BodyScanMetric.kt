/*
 * Exposes the BodyScanMetric object type and a factory that creates its builder.
 * buildBodyScanMetric makes a builder, runs the caller's block on it, then builds the result map.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.BuilderScope
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class BodyScanMetric {
  public companion object : BuilderFactory<BodyScanMetricBuilder> {
    public val type: ObjectType = ObjectType.Builder("BodyScanMetric").build()

    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        BodyScanMetricBuilder = BodyScanMetricBuilder(customScalarAdapters)
  }
}

/**
 * The adapters come from the enclosing BuilderScope, so callers do not pass them.
 */
public inline fun BuilderScope.buildBodyScanMetric(block: BodyScanMetricBuilder.() -> Unit):
    BodyScanMetricMap = BodyScanMetricBuilder(customScalarAdapters).apply(block).build()
