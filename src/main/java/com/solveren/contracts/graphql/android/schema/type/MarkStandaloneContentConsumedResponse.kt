/*
 * Serves as the entry point for building MarkStandaloneContentConsumedResponse objects. Its
 * companion supplies the GraphQL object type by name and acts as the builder factory. Each call to
 * newBuilder returns a fresh builder that shares the caller's scalar adapters.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class MarkStandaloneContentConsumedResponse {
  public companion object : BuilderFactory<MarkStandaloneContentConsumedResponseBuilder> {
    public val type: ObjectType = ObjectType.Builder("MarkStandaloneContentConsumedResponse").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): MarkStandaloneContentConsumedResponseBuilder =
        MarkStandaloneContentConsumedResponseBuilder(customScalarAdapters)
  }
}
