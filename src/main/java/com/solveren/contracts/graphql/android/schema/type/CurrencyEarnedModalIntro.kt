/*
 * Names the CurrencyEarnedModalIntro object type, which CurrencyEarnedModalFlow lists as one of
 * its union members. Its companion creates CurrencyEarnedModalIntroBuilder instances for the given
 * scalar adapters.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
class CurrencyEarnedModalIntro {
  companion object : BuilderFactory<CurrencyEarnedModalIntroBuilder> {
    val type: ObjectType = ObjectType.Builder("CurrencyEarnedModalIntro").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters) :
        CurrencyEarnedModalIntroBuilder = CurrencyEarnedModalIntroBuilder(customScalarAdapters)
  }
}
