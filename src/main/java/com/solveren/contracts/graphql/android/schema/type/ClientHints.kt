/*
 * Describes the ClientHints object type, with its type built once in the companion, and supplies
 * ClientHintsBuilder instances from the given scalar adapters.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class ClientHints {
  public companion object: BuilderFactory<ClientHintsBuilder> {
    public val type: ObjectType = ObjectType.Builder("ClientHints").build()

    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters): ClientHintsBuilder =
        ClientHintsBuilder(customScalarAdapters)
  }
}
