/*
 * Ties the schema type name MedicationList to a factory that creates MedicationListBuilder
 * instances for Apollo's builder machinery.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

/**
 * List of medications.
 */
class MedicationList {
  companion object : BuilderFactory<MedicationListBuilder> {
    /**
     * This name must match the __typename that MedicationListBuilder sets.
     */
    val type: ObjectType = ObjectType.Builder("MedicationList").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): MedicationListBuilder {
      return MedicationListBuilder(customScalarAdapters)
    }

  }
}
