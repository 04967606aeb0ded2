/*
 * Holds the BodyScanTrackerState schema type descriptor. Its companion acts as a BuilderFactory
 * that makes BodyScanTrackerStateBuilder instances bound to the given scalar adapters.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class BodyScanTrackerState {
  companion object : BuilderFactory<BodyScanTrackerStateBuilder> {
    val type: ObjectType = ObjectType.Builder("BodyScanTrackerState").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        BodyScanTrackerStateBuilder = BodyScanTrackerStateBuilder(customScalarAdapters)
  }
}
