/*
 * Entry point for building CurrencyEarnedCelebrationToast test objects: the companion works as a
 * BuilderFactory that creates builders and also holds the schema's object type.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class CurrencyEarnedCelebrationToast() {
  public companion object : BuilderFactory<CurrencyEarnedCelebrationToastBuilder> {
    public val type: ObjectType = ObjectType.Builder("CurrencyEarnedCelebrationToast").build()

    /**
     * Each call returns a fresh builder bound to the given scalar adapters.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): CurrencyEarnedCelebrationToastBuilder =
        CurrencyEarnedCelebrationToastBuilder(customScalarAdapters)
  }
}
