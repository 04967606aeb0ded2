/*
 * A companion that names the MedicationDoseOption object type and acts as its BuilderFactory,
 * creating a MedicationDoseOptionBuilder bound to the supplied scalar adapters.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class MedicationDoseOption {
  public companion object : BuilderFactory<MedicationDoseOptionBuilder> {
    public val type: ObjectType = ObjectType.Builder("MedicationDoseOption").build()

    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        MedicationDoseOptionBuilder = MedicationDoseOptionBuilder(customScalarAdapters)
  }
}
