/*
 * Exposes the WaterData object type descriptor, and its companion factory creates WaterDataBuilder
 * instances bound to the given custom scalar adapters.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class WaterData {
  companion object: BuilderFactory<WaterDataBuilder> {
    val type: ObjectType = ObjectType.Builder(
      name = "WaterData"
    ).build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        WaterDataBuilder = WaterDataBuilder(customScalarAdapters)
  }
}
