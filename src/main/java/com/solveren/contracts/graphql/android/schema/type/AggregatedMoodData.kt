/*
 * Gives access to an AggregatedMoodData builder through the companion BuilderFactory, which also
 * carries the ObjectType, or through buildAggregatedMoodData on a BuilderScope.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.BuilderScope
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class AggregatedMoodData {
  public companion object : BuilderFactory<AggregatedMoodDataBuilder> {
    public val type: ObjectType = ObjectType.Builder("AggregatedMoodData").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): AggregatedMoodDataBuilder
        = AggregatedMoodDataBuilder(customScalarAdapters)
  }
}

fun BuilderScope.buildAggregatedMoodData(block:
    AggregatedMoodDataBuilder.() -> Unit): AggregatedMoodDataMap {
  val builder = AggregatedMoodDataBuilder(customScalarAdapters)
  // Runs the caller's assignments on the new builder before build wraps its fields.
  builder.block()
  return builder.build()
}
