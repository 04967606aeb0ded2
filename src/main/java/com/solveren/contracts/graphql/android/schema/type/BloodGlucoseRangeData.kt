/*
 * Holder with only a companion that names the BloodGlucoseRangeData schema object and acts as the
 * factory for its builder.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class BloodGlucoseRangeData {
  companion object : BuilderFactory<BloodGlucoseRangeDataBuilder> {
    val type: ObjectType = ObjectType.Builder("BloodGlucoseRangeData").build()

    /**
     * Each call returns a fresh builder bound to the given adapters.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): BloodGlucoseRangeDataBuilder =
        BloodGlucoseRangeDataBuilder(customScalarAdapters)
  }
}
