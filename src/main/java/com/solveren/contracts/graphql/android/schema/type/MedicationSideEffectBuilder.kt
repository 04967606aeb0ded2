/*
 * Holds id and displayName in the inherited __fields map; build passes that map itself to
 * MedicationSideEffectMap.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

public class MedicationSideEffectBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<MedicationSideEffectMap>(customScalarAdapters) {
  public var id: String by __fields

  public var displayName: String by __fields

  init {
    // Set before any caller block runs, so the block sees it already present.
    __typename = "MedicationSideEffect"
  }

  public override fun build(): MedicationSideEffectMap = MedicationSideEffectMap(__fields)
}
