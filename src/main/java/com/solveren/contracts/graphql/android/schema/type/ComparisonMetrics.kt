/*
 * Holds the ObjectType descriptor named "ComparisonMetrics". Its companion acts as a
 * BuilderFactory, so generic code can get a ComparisonMetricsBuilder from a set of custom scalar
 * adapters without naming the builder class.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class ComparisonMetrics {
  companion object : BuilderFactory<ComparisonMetricsBuilder> {
    val type: ObjectType = ObjectType.Builder("ComparisonMetrics").build()


    /**
     * Each call returns a new builder with its own field map, so builders are never shared between
     * calls.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): ComparisonMetricsBuilder =
        ComparisonMetricsBuilder(customScalarAdapters)
  }
}
