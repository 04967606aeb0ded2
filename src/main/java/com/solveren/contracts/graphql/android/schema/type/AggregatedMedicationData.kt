/*
 * Descriptor for the AggregatedMedicationData interface type, whose companion creates
 * OtherAggregatedMedicationDataBuilder instances from the supplied adapters.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.InterfaceType

class AggregatedMedicationData {
  companion object : BuilderFactory<OtherAggregatedMedicationDataBuilder> {
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        OtherAggregatedMedicationDataBuilder = OtherAggregatedMedicationDataBuilder(customScalarAdapters)

    /**
     * The interface descriptor is built from its name alone.
     */
    val type: InterfaceType = InterfaceType.Builder("AggregatedMedicationData").build()
  }
}
