/*
 * Gives BuilderScope a DSL entry point: make a builder with the scope's adapters, run the block,
 * return the built map.
 */
@file:JvmName("MedicationPayloadKt")

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

public fun BuilderScope.buildMedicationPayload(block: MedicationPayloadBuilder.() -> Unit):
    MedicationPayloadMap {
  val builder = MedicationPayloadBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
