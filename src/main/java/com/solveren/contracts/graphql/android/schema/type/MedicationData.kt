/*
 * Describes the GraphQL object type named MedicationData. Its companion also serves as the
 * BuilderFactory that hands out MedicationDataBuilder instances bound to given custom scalar
 * adapters.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class MedicationData {
  public companion object : BuilderFactory<MedicationDataBuilder> {
    public val type: ObjectType =
        ObjectType.Builder(
            name = "MedicationData"
        ).build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): MedicationDataBuilder =
        MedicationDataBuilder(customScalarAdapters)
  }
}
