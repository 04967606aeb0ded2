/*
 * Declares the InsightCallToAction object type and a factory for its builders.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class InsightCallToAction {

  companion object : BuilderFactory<InsightCallToActionBuilder> {
    val type: ObjectType = ObjectType.Builder("InsightCallToAction").build()

    /**
     * Each call returns a new InsightCallToActionBuilder bound to the given scalar adapters.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters) =
        InsightCallToActionBuilder(customScalarAdapters)
  }
}
