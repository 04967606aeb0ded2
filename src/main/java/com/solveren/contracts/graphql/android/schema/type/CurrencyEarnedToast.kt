/*
 * Declares the CurrencyEarnedToast object type and a companion factory that returns its builder,
 * so generic builder code can produce toast maps bound to the given scalar adapters.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class CurrencyEarnedToast {
  public companion object : BuilderFactory<CurrencyEarnedToastBuilder> {
    public val type: ObjectType = ObjectType.Builder("CurrencyEarnedToast").build()

    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        CurrencyEarnedToastBuilder = CurrencyEarnedToastBuilder(customScalarAdapters)
  }
}
