/*
 * Exposes the schema object type CurrencyEarnedCelebration, and its companion acts as a
 * BuilderFactory that hands out builders bound to the given custom scalar adapters.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class CurrencyEarnedCelebration() {
  public companion object : BuilderFactory<CurrencyEarnedCelebrationBuilder> {
    public val type: ObjectType = ObjectType.Builder(name =
        "CurrencyEarnedCelebration").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        CurrencyEarnedCelebrationBuilder = CurrencyEarnedCelebrationBuilder(customScalarAdapters)
  }
}
