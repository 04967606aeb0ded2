/*
 * Supplies the builder factory and schema object type for FaceScanNotStarted; each newBuilder call
 * creates a fresh builder bound to whichever scalar adapters the caller passes.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class FaceScanNotStarted {
   companion object : BuilderFactory<FaceScanNotStartedBuilder> {

      override fun newBuilder(customScalarAdapters: CustomScalarAdapters) : FaceScanNotStartedBuilder {
         return FaceScanNotStartedBuilder(customScalarAdapters)
      }
      val type : ObjectType = ObjectType.Builder("FaceScanNotStarted").build()
   }
}
