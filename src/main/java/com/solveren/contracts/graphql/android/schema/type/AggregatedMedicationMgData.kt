/*
 * Describes the AggregatedMedicationMgData schema object and hands out builders for it.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class AggregatedMedicationMgData {
  companion object : BuilderFactory<AggregatedMedicationMgDataBuilder> {
    /**
     * Registered as implementing AggregatedMedicationData, so this object can fill fields typed
     * with that interface.
     */
    val type: ObjectType = ObjectType.Builder("AggregatedMedicationMgData").interfaces(listOf(AggregatedMedicationData.type)).build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters) =
        AggregatedMedicationMgDataBuilder(customScalarAdapters)
  }
}
