/*
 * Names the CurrencyEarnedModal object type for schema use, and its companion acts as the
 * BuilderFactory that creates a CurrencyEarnedModalBuilder bound to the caller's scalar adapters.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
class CurrencyEarnedModal {
  companion object : BuilderFactory<CurrencyEarnedModalBuilder> {
    val type: ObjectType = ObjectType.Builder("CurrencyEarnedModal").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters) : CurrencyEarnedModalBuilder
        = CurrencyEarnedModalBuilder(customScalarAdapters)
  }
}
