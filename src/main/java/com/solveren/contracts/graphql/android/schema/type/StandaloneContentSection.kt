package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class StandaloneContentSection {
  companion object : BuilderFactory<StandaloneContentSectionBuilder> {
    /**
     * Descriptor for the schema object named "StandaloneContentSection".
     */
    val type: ObjectType = ObjectType.Builder("StandaloneContentSection").build()

    /**
     * Lets generic code get a StandaloneContentSectionBuilder without calling its constructor.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        StandaloneContentSectionBuilder = StandaloneContentSectionBuilder(customScalarAdapters)
  }
}
