/*
 * Exposes the DecagonSignatureToken schema object type and, through the companion, a factory that
 * creates builders tied to given scalar adapters.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

/**
 * A signature token type.
 */
class DecagonSignatureToken {
  public companion object : BuilderFactory<DecagonSignatureTokenBuilder> {

    public val type: ObjectType = ObjectType.Builder("DecagonSignatureToken").build()

    /**
     * Each call constructs a new builder instance, so separate builds do not reuse the same
     * builder.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        DecagonSignatureTokenBuilder = DecagonSignatureTokenBuilder(customScalarAdapters)
  }
}
