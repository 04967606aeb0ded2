/*
 * Declares the Apollo ObjectType for AggregatedLessonsData along with a companion BuilderFactory
 * that creates AggregatedLessonsDataBuilder instances. It also defines a BuilderScope extension
 * that builds an AggregatedLessonsDataMap from that builder.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.BuilderScope

public class AggregatedLessonsData {
  public companion object : BuilderFactory<AggregatedLessonsDataBuilder> {
    public val type: ObjectType = ObjectType.Builder(name = "AggregatedLessonsData").build()

    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        AggregatedLessonsDataBuilder = AggregatedLessonsDataBuilder(customScalarAdapters)
  }
}

/**
 * Runs the block on a builder that uses the scope's adapters, then returns the result of build().
 */
public inline fun BuilderScope.buildAggregatedLessonsData(block: AggregatedLessonsDataBuilder.()
    -> Unit): AggregatedLessonsDataMap {
  val builder = AggregatedLessonsDataBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
