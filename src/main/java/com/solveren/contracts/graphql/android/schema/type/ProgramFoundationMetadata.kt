/*
 * The companion names the ProgramFoundationMetadata schema object type and, as a builder factory,
 * creates a ProgramFoundationMetadataBuilder bound to the supplied custom scalar adapters.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class ProgramFoundationMetadata {
  companion object : BuilderFactory<ProgramFoundationMetadataBuilder> {
    val type: ObjectType = ObjectType.Builder("ProgramFoundationMetadata").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        ProgramFoundationMetadataBuilder = ProgramFoundationMetadataBuilder(customScalarAdapters)
  }
}
