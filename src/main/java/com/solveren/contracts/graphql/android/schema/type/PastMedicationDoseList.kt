/*
 * Exposes the schema object type "PastMedicationDoseList" and acts as its builder factory:
 * newBuilder passes the given scalar adapters straight to a new PastMedicationDoseListBuilder.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class PastMedicationDoseList {
  companion object : BuilderFactory<PastMedicationDoseListBuilder> {
    public val type = ObjectType.Builder("PastMedicationDoseList").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters) :
        PastMedicationDoseListBuilder = PastMedicationDoseListBuilder(customScalarAdapters)
  }
}
