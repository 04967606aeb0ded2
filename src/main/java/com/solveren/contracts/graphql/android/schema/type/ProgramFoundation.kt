/*
 * Holds the schema's ProgramFoundation object type and acts as its builder factory: newBuilder
 * passes the given scalar adapters to a fresh ProgramFoundationBuilder, which produces a
 * ProgramFoundationMap.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class ProgramFoundation {
  companion object : BuilderFactory<ProgramFoundationBuilder> {
    val type: ObjectType = ObjectType.Builder("ProgramFoundation").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): ProgramFoundationBuilder = ProgramFoundationBuilder(customScalarAdapters)
  }
}
