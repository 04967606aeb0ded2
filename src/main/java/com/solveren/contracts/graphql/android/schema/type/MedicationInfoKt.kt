@file:JvmName("MedicationInfoKt")

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

/**
 * Represents all of the information that we need about a single medication
 */
fun BuilderScope.buildMedicationInfo(block: MedicationInfoBuilder.() -> Unit):
  MedicationInfoMap {
  // A fresh builder for each call, so separate builds share no fields.
  val builder = MedicationInfoBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
