/*
 * The companion is the BuilderFactory for BloodGlucoseData: it creates a BloodGlucoseDataBuilder
 * with the caller's scalar adapters and holds the schema type named BloodGlucoseData.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class BloodGlucoseData() {
    companion object : BuilderFactory<BloodGlucoseDataBuilder>{
        override fun newBuilder(customScalarAdapters: CustomScalarAdapters): BloodGlucoseDataBuilder = BloodGlucoseDataBuilder(
            customScalarAdapters
        )
        val type = ObjectType.Builder("BloodGlucoseData").build()
    }
}
