/*
 * Supplies the ObjectType named MedicationPayload, and its companion, acting as a BuilderFactory,
 * creates new MedicationPayloadBuilder instances that use the caller's custom scalar adapters.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class MedicationPayload {
  public companion object : BuilderFactory<MedicationPayloadBuilder> {
    public val type: ObjectType = ObjectType.Builder("MedicationPayload").build()

    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        MedicationPayloadBuilder = MedicationPayloadBuilder(customScalarAdapters)
  }
}
