/*
 * Describes the UpcomingMedicationDose GraphQL object type. It also acts as its BuilderFactory, so
 * generic code can create an UpcomingMedicationDoseBuilder bound to the given scalar adapters.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class UpcomingMedicationDose {
  companion object : BuilderFactory<UpcomingMedicationDoseBuilder> {
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
	    UpcomingMedicationDoseBuilder = UpcomingMedicationDoseBuilder(customScalarAdapters)

    val type: ObjectType = ObjectType.Builder("UpcomingMedicationDose").build()
  }
}
