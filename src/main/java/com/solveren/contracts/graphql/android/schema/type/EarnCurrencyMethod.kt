/*
 * Describes the GraphQL object type EarnCurrencyMethod; its companion holds the schema ObjectType
 * and acts as the factory for its builder.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class EarnCurrencyMethod {
  public companion object : BuilderFactory<EarnCurrencyMethodBuilder> {
    public val type: ObjectType = ObjectType.Builder("EarnCurrencyMethod").build()

    /**
     * Each call returns a new builder, so builders never share fields.
     */
    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        EarnCurrencyMethodBuilder = EarnCurrencyMethodBuilder(customScalarAdapters)
  }
}
