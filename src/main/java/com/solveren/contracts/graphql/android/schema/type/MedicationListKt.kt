/*
 * Runs the caller's block against a new MedicationListBuilder and returns the map it builds.
 */
@file:JvmName("MedicationListKt")

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

/**
 * List of medications.
 */
fun BuilderScope.buildMedicationList(block: MedicationListBuilder.() -> Unit):
  MedicationListMap {
  // Reuses the scope's scalar adapters.
  val builder = MedicationListBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
