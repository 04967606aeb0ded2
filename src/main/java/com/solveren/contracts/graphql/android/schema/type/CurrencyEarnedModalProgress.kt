/*
 * Declares the GraphQL object type CurrencyEarnedModalProgress, whose companion doubles as the
 * factory for its builder.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

/**
 *  Style of Modal used to show progress toward the next reward
 */
class CurrencyEarnedModalProgress {
  companion object : BuilderFactory<CurrencyEarnedModalProgressBuilder> {
    /**
     * The descriptor is built from the type name alone, with no interfaces or keys set.
     */
    val type: ObjectType = ObjectType.Builder(name = "CurrencyEarnedModalProgress").build()

    /**
     * Each call returns a new builder bound to the given adapters.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        CurrencyEarnedModalProgressBuilder = CurrencyEarnedModalProgressBuilder(customScalarAdapters)
  }
}
