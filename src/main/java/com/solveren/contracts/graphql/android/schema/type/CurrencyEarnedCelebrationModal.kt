/*
 * Exposes the schema object type CurrencyEarnedCelebrationModal, a member of the flow-type union,
 * and a companion factory that creates modal builders for given custom scalar adapters.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class CurrencyEarnedCelebrationModal() {
  public companion object : BuilderFactory<CurrencyEarnedCelebrationModalBuilder> {
    public val type: ObjectType = ObjectType.Builder(name =
        "CurrencyEarnedCelebrationModal").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        CurrencyEarnedCelebrationModalBuilder =
        CurrencyEarnedCelebrationModalBuilder(customScalarAdapters)
  }
}
