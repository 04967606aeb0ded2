@file:JvmName("MedicationKt")

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

/**
 * Represents all the information that we need to represent/manage a single medication.
 */
fun BuilderScope.buildMedication(block: MedicationBuilder.() -> Unit): MedicationMap {
  // Fresh builder per call; everything the block assigns is in place before build.
  val builder = MedicationBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
