package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

internal class WeightData {
  companion object : BuilderFactory<WeightDataBuilder> {
    /**
     * The name given here identifies this object type and must equal the schema's type name.
     */
    val type: ObjectType = ObjectType.Builder("WeightData").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): WeightDataBuilder =
        WeightDataBuilder(customScalarAdapters)
  }
}
