/*
 * Collects ProgramFoundations fields into the inherited __fields map and wraps that map as a
 * ProgramFoundationsMap when build() is called.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

class ProgramFoundationsBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<ProgramFoundationsMap>(customScalarAdapters) {
  /**
   * Stored in __fields under the key foundations, with no adapter.
   */
  public var foundations: List<ProgramFoundationMap?> by __fields

  init {
    __typename = "ProgramFoundations"
  }

  override fun build(): ProgramFoundationsMap = ProgramFoundationsMap(__fields)
}
