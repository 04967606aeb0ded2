/*
 * Gives FaceScanImageUploadHeader its schema object type and a factory that creates its builders
 * from the supplied scalar adapters.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class FaceScanImageUploadHeader {
  companion object : BuilderFactory<FaceScanImageUploadHeaderBuilder> {
    /**
     * The type is built from its name alone, with no other settings.
     */
    val type: ObjectType = ObjectType.Builder("FaceScanImageUploadHeader").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        FaceScanImageUploadHeaderBuilder =
        FaceScanImageUploadHeaderBuilder(customScalarAdapters)
  }
}
