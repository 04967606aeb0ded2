/*
 * Exposes the schema object type for TrendChartAnnotation, and its companion acts as the factory
 * that returns a builder bound to the given custom scalar adapters.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class TrendChartAnnotation {
  companion object : BuilderFactory<TrendChartAnnotationBuilder> {
    /**
     * The TrendChartEntry union lists this type as one of its members.
     */
    val type: ObjectType = ObjectType.Builder("TrendChartAnnotation").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): TrendChartAnnotationBuilder
        = TrendChartAnnotationBuilder(customScalarAdapters)
  }
}
