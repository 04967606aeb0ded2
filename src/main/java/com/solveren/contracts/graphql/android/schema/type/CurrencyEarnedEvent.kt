/*
 * Factory entry point for CurrencyEarnedEvent builders, with the schema object type kept on the
 * companion for lookup.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class CurrencyEarnedEvent() {
  public companion object : BuilderFactory<CurrencyEarnedEventBuilder> {
    public val type: ObjectType = ObjectType.Builder("CurrencyEarnedEvent").build()

    /**
     * Creates a new builder that carries the given scalar adapters.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): CurrencyEarnedEventBuilder =
        CurrencyEarnedEventBuilder(customScalarAdapters)
  }
}
