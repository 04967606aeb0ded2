/*
 * Describes the UpcomingMedicationDoseList GraphQL object type. It also acts as its
 * BuilderFactory, so generic code can create an UpcomingMedicationDoseListBuilder bound to the
 * given scalar adapters.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class UpcomingMedicationDoseList {
  companion object : BuilderFactory<UpcomingMedicationDoseListBuilder> {
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
	    UpcomingMedicationDoseListBuilder = UpcomingMedicationDoseListBuilder(customScalarAdapters)

    val type: ObjectType = ObjectType.Builder("UpcomingMedicationDoseList").build()
  }
}
