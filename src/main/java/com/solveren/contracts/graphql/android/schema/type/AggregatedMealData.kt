/*
 * Registers the AggregatedMealData object type and creates its builders, either through the
 * companion's newBuilder or the buildAggregatedMealData scope helper, which applies a caller's
 * block before building.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.BuilderScope
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class AggregatedMealData {
  public companion object : BuilderFactory<AggregatedMealDataBuilder> {
    public val type: ObjectType = ObjectType.Builder("AggregatedMealData").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): AggregatedMealDataBuilder
        = AggregatedMealDataBuilder(customScalarAdapters)
  }
}

public inline fun BuilderScope.buildAggregatedMealData(block: AggregatedMealDataBuilder.() ->
    Unit): AggregatedMealDataMap {
  // Each call gets a fresh builder, so fields never carry over between results.
  val builder = AggregatedMealDataBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
