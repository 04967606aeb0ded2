package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

/**
 * The builder reuses this scope's scalar adapters, so date fields convert consistently.
 */
public inline fun BuilderScope.buildMedicationSideEffect(block: MedicationSideEffectBuilder.() -> Unit): MedicationSideEffectMap {
  val builder = MedicationSideEffectBuilder(this.customScalarAdapters)
  builder.block()
  return builder.build()
}
