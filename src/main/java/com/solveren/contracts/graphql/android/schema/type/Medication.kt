/*
 * Describes the GraphQL object type named Medication. Its companion also serves as the
 * BuilderFactory, so generic code can ask it for a MedicationBuilder bound to given custom scalar
 * adapters.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class Medication {
  public companion object : BuilderFactory<MedicationBuilder> {
    public val type: ObjectType =
        ObjectType.Builder(
            name = "Medication"
        ).build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): MedicationBuilder =
        MedicationBuilder(customScalarAdapters)
  }
}
