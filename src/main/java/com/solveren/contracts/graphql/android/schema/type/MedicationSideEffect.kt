package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class MedicationSideEffect {
  /**
   * The companion is the factory, so the class name can be passed wherever a builder factory is
   * expected.
   */
  public companion object : BuilderFactory<MedicationSideEffectBuilder> {
    /**
     * This name must match the __typename the builder writes.
     */
    public val type: ObjectType = ObjectType.Builder("MedicationSideEffect").build()

    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        MedicationSideEffectBuilder = MedicationSideEffectBuilder(customScalarAdapters)
  }
}
