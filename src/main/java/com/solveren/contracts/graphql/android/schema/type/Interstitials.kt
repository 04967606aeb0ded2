/*
 * Interstitials exposes a schema ObjectType named "Interstitials", and its companion's
 * BuilderFactory implementation creates InterstitialsBuilder instances with the given scalar
 * adapters.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class Interstitials {
  companion object : BuilderFactory<InterstitialsBuilder> {
    val type: ObjectType = ObjectType.Builder("Interstitials").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): InterstitialsBuilder = InterstitialsBuilder(customScalarAdapters)
  }
}
