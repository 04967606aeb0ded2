/*
 * Exposes the BloodGlucoseOverviewData object type. Its companion acts as a builder factory and
 * creates builders bound to the adapters the caller passes in.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class BloodGlucoseOverviewData {
  companion object : BuilderFactory<BloodGlucoseOverviewDataBuilder> {
    /**
     * Type descriptor with only the name set.
     */
    val type: ObjectType = ObjectType.Builder("BloodGlucoseOverviewData").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        BloodGlucoseOverviewDataBuilder = BloodGlucoseOverviewDataBuilder(customScalarAdapters)
  }
}
