/*
 * Describes the AggregatedMedicationMcgData schema object and hands out builders for it.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class AggregatedMedicationMcgData {
  companion object : BuilderFactory<AggregatedMedicationMcgDataBuilder> {
    /**
     * Registered as implementing AggregatedMedicationData, so this object can fill fields typed
     * with that interface.
     */
    val type: ObjectType = ObjectType.Builder("AggregatedMedicationMcgData").interfaces(listOf(AggregatedMedicationData.type)).build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters) =
        AggregatedMedicationMcgDataBuilder(customScalarAdapters)
  }
}
