/*
 * Declares the SideNavMenuSmallContent object type and lets callers get its builder through the
 * companion.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class SideNavMenuSmallContent {
  companion object : BuilderFactory<SideNavMenuSmallContentBuilder> {
    val type: ObjectType = ObjectType.Builder("SideNavMenuSmallContent").build()

    /**
     * Each call returns a fresh builder, so separate objects share no field state.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters) =
        SideNavMenuSmallContentBuilder(customScalarAdapters)
  }
}
