/*
 * Names the MeasurementDataOneOf object type and builds its maps. Callers use either the companion
 * factory or buildMeasurementDataOneOf, which applies a block to a new builder and then builds it.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.BuilderScope

class MeasurementDataOneOf {
  companion object : BuilderFactory<MeasurementDataOneOfBuilder> {
    val type: ObjectType = ObjectType.Builder("MeasurementDataOneOf").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters) =
        MeasurementDataOneOfBuilder(customScalarAdapters)
  }
}

/**
 * Here apply runs the block and returns the same builder, so build sees every field the block set.
 */
fun BuilderScope.buildMeasurementDataOneOf(block: MeasurementDataOneOfBuilder.() -> Unit):
        MeasurementDataOneOfMap = MeasurementDataOneOfBuilder(customScalarAdapters).apply(block).build()
