package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class ProgramFoundations {
  /**
   * The companion doubles as the builder factory, so ProgramFoundations itself can be passed as
   * one.
   */
  companion object : BuilderFactory<ProgramFoundationsBuilder> {
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters) = ProgramFoundationsBuilder(customScalarAdapters)

    val type: ObjectType = ObjectType.Builder("ProgramFoundations")
        .build()
  }
}
