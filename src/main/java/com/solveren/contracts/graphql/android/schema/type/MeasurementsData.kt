/*
 * Holds the MeasurementsData object type descriptor. Through its companion, it also acts as the
 * factory that creates a fresh MeasurementsDataBuilder for the given scalar adapters.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class MeasurementsData {
    companion object : BuilderFactory<MeasurementsDataBuilder> {
        val type: ObjectType = ObjectType.Builder("MeasurementsData").build()

        override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
                MeasurementsDataBuilder = MeasurementsDataBuilder(customScalarAdapters =
                customScalarAdapters)
    }
}
