package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

/**
 * Represents all of the information that we need about a single medication
 */
class MedicationInfo {
  /**
   * The companion is the BuilderFactory, so the class name itself can stand wherever a factory is
   * expected.
   */
  companion object : BuilderFactory<MedicationInfoBuilder> {
    /**
     * Built once per class load; getType always returns this instance, named to match the
     * builder's __typename.
     */
    val type: ObjectType = ObjectType.Builder("MedicationInfo").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): MedicationInfoBuilder {
      return MedicationInfoBuilder(customScalarAdapters)
    }

  }
}
