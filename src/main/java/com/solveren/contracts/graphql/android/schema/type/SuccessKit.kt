/*
 * Describes the SuccessKit schema object and how to get builders for it.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class SuccessKit {
  companion object : BuilderFactory<SuccessKitBuilder> {
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters) = SuccessKitBuilder(customScalarAdapters)

    /**
     * Built once when the companion loads, and declares no interfaces, unlike SuccessKitArticle.
     */
    val type: ObjectType = ObjectType.Builder("SuccessKit").build()
  }
}
