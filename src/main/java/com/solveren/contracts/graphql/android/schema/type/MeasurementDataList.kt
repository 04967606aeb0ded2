/*
 * Names the MeasurementDataList object type and offers two ways to build its map. The companion
 * factory hands generic callers a fresh builder, while buildMeasurementDataList runs a block on a
 * builder using the scope's scalar adapters.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.BuilderScope
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class MeasurementDataList {
  companion object : BuilderFactory<MeasurementDataListBuilder> {
    val type: ObjectType = ObjectType.Builder("MeasurementDataList").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters) =
        MeasurementDataListBuilder(customScalarAdapters)
  }
}

fun BuilderScope.buildMeasurementDataList(block: (MeasurementDataListBuilder.() ->
    Unit)): MeasurementDataListMap {
  val builder = MeasurementDataListBuilder(customScalarAdapters)
  // The block must assign every field it wants, because build runs right after it returns.
  builder.block()
  return builder.build()
}
