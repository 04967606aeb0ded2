/*
 * The companion is the BuilderFactory for this type: it creates a
 * BloodGlucoseDailyBreakdownDataBuilder with the caller's scalar adapters, and it holds the schema
 * object type.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class BloodGlucoseDailyBreakdownData() {
    companion object : BuilderFactory<BloodGlucoseDailyBreakdownDataBuilder>{
        override fun newBuilder(customScalarAdapters: CustomScalarAdapters): BloodGlucoseDailyBreakdownDataBuilder = BloodGlucoseDailyBreakdownDataBuilder(
            customScalarAdapters
        )
        /**
         * Built from the type name alone, with no fields or interfaces set.
         */
        val type = ObjectType.Builder("BloodGlucoseDailyBreakdownData").build()
    }
}
