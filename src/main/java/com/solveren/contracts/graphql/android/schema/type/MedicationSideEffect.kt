/*
 * Pairs the MedicationSideEffect ObjectType and builder factory with a DSL helper that makes a
 * builder from the scope's adapters, applies the block, then builds.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.BuilderScope

public class MedicationSideEffect {
  public companion object : BuilderFactory<MedicationSideEffectBuilder> {
    public val type: ObjectType = ObjectType.Builder("MedicationSideEffect").build()

    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        MedicationSideEffectBuilder = MedicationSideEffectBuilder(customScalarAdapters)
  }
}

/**
 * Inline, so the block is inlined at each call site and no lambda object is made.
 */
public inline fun BuilderScope.buildMedicationSideEffect(block: MedicationSideEffectBuilder.() -> Unit): MedicationSideEffectMap {
  val builder = MedicationSideEffectBuilder(this.customScalarAdapters)
  builder.block()
  return builder.build()
}
